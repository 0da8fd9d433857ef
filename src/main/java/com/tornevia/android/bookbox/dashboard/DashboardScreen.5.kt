package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.HeatMapChart
import com.tornevia.android.bookbox.common.ui.HeatMapChartColorRow
import java.time.LocalDate

@Composable
private fun EmptySection(modifier: Modifier = Modifier, text: String = "暂无数据") {
    // Fixed 160dp height keeps an empty section roughly as tall as a filled one, so the layout
    // does not jump when data arrives.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}


@Composable
private fun HeatMapSection(
    type: ResourceType,
    startDate: LocalDate,
    endDate: LocalDate,
    firstVisibleMonth: LocalDate,
    items: List<HeatMapDayItem>,
    onClick: (LocalDate, HeatMapDayItem) -> Unit
){
    // Padding is start 4, top 8, end 8, bottom 0, leaving the bottom gap to the legend row's own
    // top padding.
    HeatMapChart(
        modifier = Modifier.padding(4.dp, 8.dp, 8.dp,0.dp),
        startDate = startDate,
        endDate = endDate,
        firstVisibleMonth = firstVisibleMonth,
        items = items,
        onClick = onClick
    )
    // The legend is placed after the chart in the caller's layout, so it appears below or beside
    // it depending on the enclosing column or row; its colours follow the given type.
    HeatMapChartColorRow(
        Modifier.padding(0.dp, 8.dp, 10.dp, 8.dp),
        type
    )
}
