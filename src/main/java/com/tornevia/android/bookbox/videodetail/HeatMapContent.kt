/*
 * Fills one lazy-list item with the shared heat-map calendar. It copies the date range, the first
 * visible month and the day items from uiState, and passes taps straight on to the caller.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeatMapCalendar
import java.time.LocalDate

/**
 * The heat-map calendar item; uiState supplies the date range, first visible month and day items.
 */
@Composable
internal fun LazyItemScope.HeatMapContent(
    uiState: VideoDetailUiState,
    onClickHeatMapItem: (date: LocalDate, item: HeatMapDayItem) -> Unit,
) {
    // A tap arrives with the tapped date and its day item, and this item adds no handling of its
    // own.
    ResourceDetailHeatMapCalendar(
        startDate = uiState.heatMapStartDate,
        endDate = uiState.heatMapEndDate,
        firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
        items = uiState.heatMapItems,
        onClickItem = onClickHeatMapItem,
    )
}
