/*
 * Places DurationChart in a lazy list item and feeds it the x-axis items and chart model producer
 * from the uiState given at construction.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedDurationChartItem(private val uiState: ReadingTimeListUiState) {
    @Composable
    fun LazyItemScope.Content(){
        // Padding comes after fillMaxWidth, so the 16dp on each side insets the chart within the
        // full row width, while the height stays a fixed 300dp.
        DurationChart(
            modifier = Modifier.fillMaxWidth().height(300.dp).padding(horizontal = 16.dp),
            xAxisItems = uiState.chartXAxisItems,
            chartModelProducer = uiState.chartModelProducer
        )
    }
}
