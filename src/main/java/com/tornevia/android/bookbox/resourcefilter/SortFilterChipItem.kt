/*
 * Draws one cell of a lazy grid of sort chips: invoke takes the grid index, picks that Sort from
 * items and shows it as a TextCenterFilterChip labelled with the sort's name.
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

// Grid cell showing one sort option as a filter chip.
class SortFilterChipItem(items: List<Sort>, uiState: HomeFilterUiState, onClickSort: (Sort)->Unit, dirty: Int) {
    private val items: List<Sort>
    private val uiState: HomeFilterUiState
    private val onClickSort: (Sort)->Unit
    init {
        this.items = items
        this.uiState = uiState
        this.onClickSort = onClickSort
    }
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        val sort: Sort = items[index]
        // Selection uses ===, so only the very instance held in uiState.currentSort counts as
        // current; remember keeps one SortClickAction until onClickSort or sort changes.
        TextCenterFilterChip(
            Modifier.padding(bottom = 8.dp),
            uiState.currentSort === sort,
            sort.name,
            remember(onClickSort, sort) { SortClickAction(onClickSort = onClickSort, sort = sort) }
        )
    }
}
