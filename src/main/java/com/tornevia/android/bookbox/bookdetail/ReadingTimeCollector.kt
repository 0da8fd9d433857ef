/*
 * Turns reading sessions into per-day heat-map entries and reading totals in the book detail UI
 * state. Sessions are grouped by date, summing minutes and counting completed ones; the earliest
 * date sets the range start and the latest becomes the selected day. Each emission replaces
 * heatMapItems wholesale, so entries added by ReviewsCollector survive only if it runs after this.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 阅读时间热力图数据
 * 根据此数据推算各项活动，
 * 包括：首次开始、最近结束、总用时、每次用时、有无完成页面
 */
class ReadingTimeCollector(
    private val model: BookDetailViewModel
): FlowCollector<List<ReadingTime>> {
    override suspend fun emit(value: List<ReadingTime>) {
        // With an empty list, both the earliest and latest reading dates fall back to today.
        val currentDate = LocalDate.now()
        val leastReadingDate: LocalDate = value.minByOrNull {
            it.dateAt
        }?.dateAt ?: currentDate
        val mostReadingDate: LocalDate = value.maxByOrNull {
            it.dateAt
        }?.dateAt ?: currentDate
        val defaultHeatDate: LocalDate = leastReadingDate.
        withMonth(1).
        withDayOfMonth(1).
        run {
            // Start is January 1 of the earliest reading year, moved back one year when that is
            // the current year; a first reading in May this year gives January 1 of last year.
            if (year == currentDate.year) withYear(currentDate.year-1) else this
        }

        val items = mutableMapOf<LocalDate, HeatMapDayItem>().apply {
            value.forEach { reading ->
                reading.run {
                    // A second session on the same day is merged: 30 and 45 minutes with one
                    // completed give 75 minutes and completedCount 1.
                    val hd = get(reading.dateAt)
                    if (hd == null) {
                        set(
                            reading.dateAt,
                            HeatMapDayItem(
                                ResourceType.BOOK,
                                reading.dateAt,
                                reading.durationMinute,
                                completedCount = if (reading.completed) 1 else 0
                            )
                        )
                    } else {
                        set(
                            reading.dateAt,
                            hd.copy(
                                duration = hd.duration + reading.durationMinute,
                                completedCount = if (reading.completed) hd.completedCount+1 else hd.completedCount
                            )
                        )
                    }
                }
            }
        }
        model._uiState.update {
            // Keeping the older start means a later emission cannot shrink the visible range.
            val defaultDate = if (it.heatMapStartDate != null) {
                if (it.heatMapStartDate.isBefore(defaultHeatDate)) {
                    it.heatMapStartDate
                } else defaultHeatDate
            } else defaultHeatDate // 取已有开始日期与默认日期中较早的一个
            it.copy(
                heatMapItems = items.values.toList(

                ),
                heatMapStartDate = defaultDate,
                heatMapEndDate = currentDate,
                heatMapSelectedDate = mostReadingDate,
                readCompleteTimes = items.values.sumOf { item->item.completedCount },
                readTotalTime =  Utils.coverMinuteToString(items.values.sumOf{ item -> item.duration}),

            )
        }
    }
}
