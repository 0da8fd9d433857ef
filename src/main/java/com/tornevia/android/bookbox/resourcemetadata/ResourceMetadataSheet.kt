/*
 * Lists label and value pairs inside a modal bottom sheet as a scrollable two-column layout. The
 * caller passes in the pairs and the dismiss callback, and the sheet hands dismissal back through
 * that callback.
 */
package com.tornevia.android.bookbox.resourcemetadata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet

@Composable
fun ResourceMetadataSheet(items: List<Pair<String,String>>, onDismiss: () -> Unit) {
    // Remembered across recompositions, so the scroll position is kept while the sheet stays
    // shown.
    val scrollState = rememberScrollState()
    BbModalBottomSheet(onDismiss = onDismiss) {
        // The column fills the sheet and scrolls vertically, so lists longer than the sheet stay
        // reachable.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One row per pair, in list order. An empty list leaves the sheet blank, and duplicate
            // pairs are shown twice.
            items.forEach {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 100dp width lines the values up in one column across rows. Longer
                    // labels wrap within that width.
                    Text(
                        text = it.first,
                        modifier = Modifier.width(100.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The value takes the remaining width. Top alignment keeps the label level
                    // with the first line of a value that wraps.
                    Text(
                        text = it.second,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}
