/*
 * Draws the fixed-title header of a recent list with a clear button at its end, holding no state;
 * the caller decides when clearing is allowed.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title row of a dashboard's recent section; the clear button is enabled only while
 * [clearable] (there are recent items).
 */
@Composable
fun DashboardRecentSectionHead(
    clearable: Boolean,
    onClear: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title fill the row, so the button sits at the right edge.
        Text(
            text = "最近",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
        )
        // A disabled TextButton ignores taps, so onClear is never called while clearable is false.
        TextButton(onClick = onClear, enabled = clearable) {
            Text(text = "清除")
        }
    }
}
