/*
 * Renders the watching-items statistic tile, whose value is the size of the watching list. A tap
 * moves the grid to a fixed position.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatchingStatisticItem(
    private val resourceLabels: Triple<Pair<String, String>, String, String>,
    private val uiState: DashboardUiState,
    private val scope: CoroutineScope,
    private val listState: LazyGridState
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        StatisticSection(
            icon = BbIcons.watching,
            label = resourceLabels.first.first,
            value = uiState.watchingItems.size.toString(),
            onClick = {
                scope.launch {
                    // The suspending scroll runs in the supplied scope and jumps without
                    // animation. This index must match the grid's item order.
                    listState.scrollToItem(10)
                }
            }
        )
    }
}
