/*
 * Draws the sort chip for grid cell i, selected when the state's currentSort equals this option; a
 * click passes it to onClickSort.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
fun LazyGridItemScope.BookFilterScreenSortChip30(
    i: Int,
    items: List<Sort>,
    uiState: HomeFilterUiState,
    onClickSort: (Sort) -> Unit,
) {
    val sortOption = items[i]
    // Selection compares whole Sort values with ==, not an id as the genre chip does.
    BbCenterFilterChip(
        isSelected = uiState.currentSort == sortOption,
        title = sortOption.name,
        onClick = { onClickSort(sortOption) },
    )
}
