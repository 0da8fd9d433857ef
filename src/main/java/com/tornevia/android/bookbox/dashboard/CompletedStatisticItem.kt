/*
 * Renders the completed-items statistic tile. Its value is the size of the completed list, and a
 * tap moves the grid to a fixed position.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompletedStatisticItem(
    private val resourceLabels: Triple<Pair<String, String>, String, String>,
    private val uiState: DashboardUiState,
    private val scope: CoroutineScope,
    private val listState: LazyGridState
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        StatisticSection(
            icon = BbIcons.completed,
            label = resourceLabels.first.second,
            value = uiState.completedItems.size.toString(),
            onClick = {
                scope.launch {
                    // scrollToItem suspends, so it has to be launched in the supplied scope. It
                    // jumps without animation, so this index must stay in step with the grid's
                    // item order.
                    listState.scrollToItem(9)
                }
            }
        )
    }
}
