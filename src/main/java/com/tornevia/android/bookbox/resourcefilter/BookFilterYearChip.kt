/*
 * Grid item for the 全部 year chip, which sends the year value 0 through onClickYear.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

private class BookFilterYearChip(
    private val uiState: HomeFilterUiState,
    private val onClickYear: (Int) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // The chip shows as selected exactly when currentYear equals 0, the same value its click
        // sends.
        val isSelected = uiState.currentYear == 0
        // Remembered per onClickYear instance, so recomposition reuses the same lambda.
        val onClick = remember(onClickYear) { { onClickYear(0) } }
        BbCenterFilterChip(
            text = "全部",
            onClick = onClick,
            selected = isSelected,
        )
    }
}
