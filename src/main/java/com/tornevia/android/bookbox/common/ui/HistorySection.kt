/*
 * Draws a stateless search-history overlay: visibility, the keyword list and every action come
 * from the caller, and the overlay only turns taps into callbacks. When shown, it fills its parent
 * with an opaque background and a raised zIndex, covering whatever lies beneath it in the same
 * parent.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * The recent searches, laid over the result list while the search field has focus: a tap on a
 * keyword searches it again, the cross deletes it, and the header's button clears them all.
 * Nothing is drawn while hidden.
 */
@Composable
fun HistorySection(
    showHistory: Boolean,
    historyItems: List<String>,
    onClick: (String) -> Unit,
    onDelete: (String) -> Unit,
    onClear: () -> Unit,
) {
    // Returning early removes the overlay from the composition, so the list's scroll position is
    // dropped and starts from the top the next time it is shown.
    if (!showHistory) return
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(2f),
        color = MaterialTheme.colorScheme.background
    ) {
        // The header is a first item without a key, and the keyword rows follow it.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "搜索历史",
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.weight(1f)
                    )
                    // The clear button is hidden, not just disabled, when there is no history.
                    if (historyItems.isNotEmpty()) {
                        TextButton(onClick = onClear) { Text(text = "清空") }
                    }
                }
            }
            // Each keyword is used as its own key, so historyItems must not contain the same
            // keyword twice, because LazyColumn rejects duplicate keys.
            items(historyItems, key = { it }) { keyword ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(keyword) }
                        .padding(start = 16.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = keyword, modifier = Modifier.weight(1f))
                    // The delete button takes its own tap, so deleting a keyword does not also
                    // fire the row's search click.
                    IconButton(onClick = { onDelete(keyword) }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
