/*
 * Draws a full-width range slider for picking a rating range from 0 to 5. It shows uiState.rating
 * and passes every drag change to onRatingChange.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RatingSliderItem(
    private val uiState: MilestoneFilterUiState,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // With steps = 4 across 0f..5f, the thumbs snap to six whole values from 0 to 5. remember
        // keyed on onRatingChange keeps the same change lambda until the callback changes.
        RangeSlider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            value = uiState.rating,
            onValueChange = remember(onRatingChange) {
                { range: ClosedFloatingPointRange<Float> -> onRatingChange(range) }
            },
            steps = 4,
            valueRange = 0f..5f
        )
    }
}
