package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The blank row after a list's last item.
 */
@Composable
fun EndSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(16.dp))
}

/**
 * The one-line hint a list shows when it has nothing (more) to show.
 */
@Composable
fun EmptyText(modifier: Modifier = Modifier, text: String) {
    // No width or padding is set here; placement is left entirely to the caller's modifier.
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}
