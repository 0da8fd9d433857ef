/*
 * Draws one month chip in a lazy grid cell from items[index], marks it selected when it equals the
 * current month range, and reports that month on click.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
private fun LazyGridItemScope.MonthFilterItem(
    index: Int,
    items: List<HomeFilterMonth>,
    uiState: HomeFilterUiState,
    onClickMonth: (HomeFilterMonth) -> Unit,
) {
    val currentMonth = items[index]
    // Only a month equal to uiState.monthRange by equals shows as selected.
    val isSelected = currentMonth == uiState.monthRange
    BbCenterFilterChip(
        label = currentMonth.desc,
        selected = isSelected,
        onClick = {
            onClickMonth(currentMonth)
        }
    )
}
