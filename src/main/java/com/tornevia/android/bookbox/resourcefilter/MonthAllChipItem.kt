/*
 * Draws the "all months" chip as a lazy grid item; it shows as selected when the UI state has no
 * month range.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

private class MonthAllChipItem(
    private val uiState: HomeFilterUiState,
    private val onClickMonth: (HomeFilterMonth?) -> Unit,
) :
    @Composable
    (LazyGridItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        BbCenterFilterChip(
            selected = uiState.monthRange == null,
            text = "全部",
            onClick = { onClickMonth(null) },
        )
    }
}
