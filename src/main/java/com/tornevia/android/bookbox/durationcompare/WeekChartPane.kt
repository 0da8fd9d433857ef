/*
 * Renders the week chart of the duration comparison from the state's week model producer, with a
 * legend built from the current month.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.vico.WeekChart

@Composable
fun WeekChartPane(uiState: DurationCompareUiState) {
    val legend = rememberLegend(uiState.currentMonth)
    // Height comes before padding, so the 24dp of vertical padding sits inside the 300dp, leaving
    // 276dp for the chart.
    WeekChart(
        Modifier
            .height(300.dp)
            .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 16.dp),
        uiState.weekModelProducer,
        0f,
        legend,
        false
    )
}
