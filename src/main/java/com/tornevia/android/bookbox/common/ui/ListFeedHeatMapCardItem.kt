/*
 * Frames a heat map calendar and its color legend in an outlined card as one lazy list item. The
 * dates, first visible month and day values come from the held uiState, and day clicks go straight
 * to onClickHeatMapItem.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState
import java.time.LocalDate

class ListFeedHeatMapCardItem(
    private val uiState: ReadingTimeListUiState,
    private val onClickHeatMapItem: (LocalDate, HeatMapDayItem) -> Unit,
    private val resourceType: ResourceType,
) {
    @Composable
    fun LazyItemScope.Content(){
        BbOutlinedCard(
            modifier = Modifier.padding(
                start = 12.dp,
                top = 16.dp,
                end = 16.dp
            ),
            shape = ShapeDefaults.Medium
        ) {
            // These horizontal insets add to the card's: 12dp + 4dp = 16dp at the start and 16dp +
            // 8dp = 24dp at the end.
            HeatMapChart(
                modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 8.dp),
                startDate = uiState.heatMapStartDate,
                endDate = uiState.heatMapEndDate,
                firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
                values = uiState.calendarItems,
                onHeatMapDayItemClick = onClickHeatMapItem
            )
            // The two false arguments are positional. Kotlin allows this after named arguments
            // only because modifier and resourceType sit in their own parameter positions.
            HeatMapChartColorRow(
                modifier = Modifier.padding(top = 4.dp, end = 10.dp, bottom = 8.dp),
                resourceType = resourceType,
                false,
                false
            )
        }
    }
}
