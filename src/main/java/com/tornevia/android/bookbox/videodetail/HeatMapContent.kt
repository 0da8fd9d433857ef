package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeatMapCalendar
import java.time.LocalDate

/**
 * Content lambda for the heat-map calendar item; uiState supplies the date range, first visible
 * month and day items.
 */
private class HeatMapContent(
    private val uiState: VideoDetailUiState,
    private val onClickHeatMapItem: (date: LocalDate, item: HeatMapDayItem) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer reports nothing has changed.
        if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    469267824,
                    changed,
                    -1,
                    "com.tornevia.android.bookbox.videodetail.VideoDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoDetailScreen.kt:284)",
                )
            }
            // The click callback is passed straight through, so the caller gets the tapped date
            // together with its day item.
            ResourceDetailHeatMapCalendar(
                startDate = uiState.heatMapStartDate,
                endDate = uiState.heatMapEndDate,
                firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
                items = uiState.heatMapItems,
                onClickItem = onClickHeatMapItem,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses the previous output of this group when nothing changed.
            composer.skipToGroupEnd()
        }
    }
}
