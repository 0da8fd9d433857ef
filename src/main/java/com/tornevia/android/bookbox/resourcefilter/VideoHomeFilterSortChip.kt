/*
 * Draws one Sort filter chip for a lazy grid cell, found by position in items. The chip shows as
 * selected when it matches the sort held in the shared HomeFilterUiState, and a tap hands that
 * Sort to onClickSort.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

class VideoHomeFilterSortChip(
    private val items: List<Sort>,
    private val uiState: HomeFilterUiState,
    private val onClickSort: (Sort) -> Unit,
    private val dirty: Int,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid's index must fall within items, or this throws.
        val sort = items[index]
        // Selection uses equality with uiState.currentSort, so each chip equal to it shows
        // selected.
        TextCenterFilterChip(
            text = sort.name,
            selected = uiState.currentSort == sort,
            // Click handler is kept across recompositions while the callback and the sort stay the same
            onClick = remember(onClickSort, sort) { { onClickSort(sort) } },
            modifier = Modifier.padding(bottom = 8.dp)
        )
    }
}
