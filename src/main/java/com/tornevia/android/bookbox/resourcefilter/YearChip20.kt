/*
 * Draws one year chip per grid cell, selected when the year at the index equals the state's
 * currentYear.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class YearChip20(
    private val items: List<Int>,
    private val uiState: HomeFilterUiState,
    private val onClickYear: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The label appends 年 to the number, so 2024 shows as 2024年; the click lambda is
        // remembered per callback and year.
        BbCenterFilterChip(
            selected = item == uiState.currentYear,
            label = "$item年",
            onClick = remember(onClickYear, item) { { onClickYear(item) } }
        )
    }
}
