/*
 * Draws the monthly average chart from the state's month average model producer, passing it the
 * current month and the state's threshold value.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MonthChartPane(uiState: DurationCompareUiState) {
    // Padding applies inside the 300dp height, so the chart keeps 276dp vertically and loses 8dp
    // on each side.
    MonthChart(
        Modifier
            .height(300.dp)
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
        modelProducer = uiState.monthAverageModelProducer,
        month = uiState.currentMonth,
        thresholdValue = uiState.monthThresholdValue
    )
}
