/*
 * Grid item for the 全部 month chip, which clears the month filter by passing null to the caller.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

private class BookFilterMonthChip(
    private val uiState: HomeFilterUiState,
    private val onClickMonth: (HomeFilterMonth?) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // A null monthRange means no month is chosen, which is the same state this chip's click
        // requests.
        val isSelected = uiState.monthRange == null
        // Keyed on the callback, so the click lambda is rebuilt only when onClickMonth changes.
        val onClick = remember(onClickMonth) { { onClickMonth(null) } }
        BbCenterFilterChip(
            selected = isSelected,
            text = "全部",
            onClick = onClick,
        )
    }
}
