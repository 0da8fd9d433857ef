/*
 * Draws the watching section header with a sort button that shows the current sort. The header
 * label joins the first label with the watching count, so "Watching" and three items give
 * "Watching(3)".
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class WatchingHeaderItem(
    private val resourceLabels: Triple<Pair<String, String>, String, String>,
    private val uiState: DashboardUiState,
    private val showWatchingActionSheet: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The sort button's handler is remembered, so it stays one instance across recompositions.
        // A tap only sets the shared flag to true and never resets it here.
        Head(
            modifier = Modifier.padding(top = DashboardScreenDefaults.sectionSpace),
            label = "${resourceLabels.first.first}(${uiState.watchingItems.size})",
            end = {
                SortButton(
                    label = uiState.watchingItemSort.desc,
                    onClick = remember { { showWatchingActionSheet.value = true } }
                )
            }
        )
    }
}
