/*
 * Renders a two-thumb range slider bound to the rating range in uiState. Each drag is reported
 * through onRatingChange, and the slider keeps no state of its own, so the thumbs move only when
 * uiState is updated.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.ranges.ClosedFloatingPointRange

private class RatingSliderItem(
    private val uiState: HomeFilterUiState,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // A valueRange of 0f..5f with steps = 4 gives six stops, so the thumbs snap to whole
        // ratings from 0 through 5.
        RangeSlider(
            value = uiState.rating,
            onValueChange = onRatingChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            valueRange = 0f..5f,
            steps = 4,
        )
    }
}
