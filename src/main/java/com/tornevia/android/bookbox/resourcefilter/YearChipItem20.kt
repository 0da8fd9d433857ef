/*
 * Adds one chip per year to a lazy grid, selected when it equals currentYear, and passes the
 * tapped year to the callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal fun LazyGridScope.YearChipItem(
    items: List<Int>,
    itemState: HomeFilterUiState,
    onClickYear: (Int) -> Unit
) = items(items.size) {
    val year = items[it]
    val filterSelected = year == itemState.currentYear
    // Appends the 年 suffix, so 2023 is labelled "2023年".
    val filterLabel = "${year}年"
    val clickAction = remember(key1 = onClickYear, key2 = year) {
        { onClickYear(year) }
    }
    BbCenterFilterChip(
        selected = filterSelected,
        label = filterLabel,
        onClick = clickAction
    )
}
