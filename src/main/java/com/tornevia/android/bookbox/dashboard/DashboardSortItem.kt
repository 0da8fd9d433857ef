/*
 * Draws the completed-items header, with a count and a button that opens the sort sheet.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.DashboardSortItem(
    resourceLabels: Triple<Pair<String, String>, String, String>,
    uiState: DashboardUiState,
    showCompletedActionSheet: MutableState<Boolean>,
) {
    // The label is the second part of the first pair of resourceLabels, followed by the completed
    // count in brackets; for example, "Done" with 3 items gives "Done(3)".
    Head(
        modifier = Modifier.padding(top = 24.dp),
        label = "${resourceLabels.first.second}(${uiState.completedItems.size})"
    ) {
        // The click lambda is remembered without keys, so the same instance is reused across
        // recompositions; it sets showCompletedActionSheet to true.
        SortButton(
            label = uiState.completedItemSort.desc,
            onClick = remember { { showCompletedActionSheet.value = true } }
        )
    }
}
