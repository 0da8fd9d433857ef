/*
 * Renders the dashboard heat map as one lazy grid item by wrapping HeatMapSection in
 * SectionContainer with an empty head. The resource type, date range, first visible month and day
 * items all come from the held DashboardUiState. A tap on a day goes to onClickHeatMapItem with
 * its date and item.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem

import java.time.LocalDate

class HeatMapSectionItem(
    private val uiState: DashboardUiState,
    private val onClickHeatMapItem: (date: LocalDate, item: HeatMapDayItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        SectionContainer(
            head = {
            },
            content = {
                HeatMapSection(
                    type = uiState.resourceType,
                    startDate = uiState.heatMapStartDate,
                    endDate = uiState.heatMapEndDate,
                    firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
                    items = uiState.heatMapItem,
                    onClick = onClickHeatMapItem
                )
            }
        )
    }
}
