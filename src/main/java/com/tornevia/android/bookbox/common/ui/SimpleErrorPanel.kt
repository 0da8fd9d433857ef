/*
 * Shows one centered message across the full width, padded 32dp, in the muted onSurfaceVariant
 * color so it reads as a status line rather than as content.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A one-line message in place of a list's content, e.g. "无数据" for a list that loaded empty.
 */
@Composable
fun SimpleErrorPanel(message: String, modifier: Modifier = Modifier) {
    // Full width with centered content keeps the text centered horizontally in any parent; the
    // height is just the text plus its padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
