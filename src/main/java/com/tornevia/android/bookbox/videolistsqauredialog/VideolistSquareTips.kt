/*
 * Draws one line of fixed hint text, styled labelLarge in the onSurface colour, as an item of a
 * lazy list. Because it is an extension on LazyItemScope, it can only be called inside such a
 * list's item content.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.VideolistSquareTips() {
    // This is a lazy-list item, so it scrolls with the entries. Start padding matches the 16dp
    // inset, and bottom padding separates it from the first entry.
    Text(
        text = "影片入库时会同时添加到选中的影单",
        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge
    )
}
