/*
 * Draws a small rounded progress bar, 72dp by 8dp, for how much of the series is completed.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SeriesProgressItem(uiState: SeriesDetailUiState) {
    // Passing a provider instead of a Float means completedValue is read when the indicator asks
    // for progress, not while this item composes.
    LinearProgressIndicator(
        progress = CompletedValueProvider(uiState),
        modifier =
            Modifier
                .padding(start = 16.dp, top = 4.dp, bottom = 16.dp)
                .height(8.dp)
                .width(72.dp),
        strokeCap = StrokeCap.Round,
    )
}
