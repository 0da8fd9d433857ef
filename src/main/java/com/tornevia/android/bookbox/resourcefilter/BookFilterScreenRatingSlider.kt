/*
 * Grid item showing a rating range slider whose current bounds come from uiState.rating; each drag
 * passes the new range straight to onRatingChange, with no clamping or rounding here.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class BookFilterScreenRatingSlider(
    private val uiState: HomeFilterUiState,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        RangeSlider(
            value = uiState.rating,
            onValueChange = onRatingChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            valueRange = 0f..5f,
            steps = 4
        )
    }
}
