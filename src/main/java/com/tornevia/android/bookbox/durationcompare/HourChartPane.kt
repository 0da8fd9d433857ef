/*
 * Renders the hour chart of the duration comparison from the state's hour model producer, with a
 * legend built from the current month.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.vico.HourChart

@Composable
fun HourChartPane(uiState: DurationCompareUiState) {
    val legend = rememberLegend(uiState.currentMonth)
    // Only the model producer and legend are passed; any other chart parameters keep their
    // defaults, and padding fits inside the 300dp height.
    HourChart(
        Modifier
            .height(300.dp)
            .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 16.dp),
        modelProducer = uiState.hourModelProducer,
        legend = legend
    )
}
