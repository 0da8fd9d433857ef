/*
 * Adds one chip per Sort to a lazy grid, labelled through getName(), marked as selected when it
 * equals the state's currentSort, and passing the tapped Sort to the callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal fun LazyGridScope.SortChipItem(
    items: List<Sort>,
    itemState: HomeFilterUiState,
    onClickSort: (Sort) -> Unit
) = items(items.size) {
    val sort = items[it]
    // Selection uses == on Sort, so it follows that type's equals.
    val filterSelected = itemState.currentSort == sort
    val filterLabel = sort.getName()
    val clickAction = remember(key1 = onClickSort, key2 = sort) {
        { onClickSort(sort) }
    }
    BbCenterFilterChip(
        selected = filterSelected,
        label = filterLabel,
        onClick = clickAction
    )
}
