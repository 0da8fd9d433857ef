/*
 * Draws one month-range chip per grid cell, labelled with the month's desc and selected when it
 * equals the state's monthRange.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class MonthChip15(
    private val items: List<HomeFilterMonth>,
    private val uiState: HomeFilterUiState,
    private val onClickMonth: (HomeFilterMonth) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Remembering the click lambda per callback and month keeps it stable across
        // recompositions.
        BbCenterFilterChip(
            selected = item == uiState.monthRange,
            label = item.desc,
            onClick = remember(onClickMonth, item) { { onClickMonth(item) } }
        )
    }
}
