/*
 * Folds a list of watching-time records into heat-map data and totals, then writes them into the
 * view model's UI state. Records that share a date merge into one day item with summed minutes and
 * completions. The map runs from January 1 of the earliest year to today, and across emissions its
 * start only moves earlier.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.Utils

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class WatchingTimeCollector(private val viewModel: VideoDetailViewModel) : FlowCollector<List<WatchingTime>> {

    override suspend fun emit(value: List<WatchingTime>) {
        val now = LocalDate.now()
        // On an empty list both of these are null, so the dates below fall back to today.
        val min = value.minWithOrNull { a, b -> a.dateAt.compareTo(b.dateAt) }
        val max = value.maxWithOrNull { a, b -> a.dateAt.compareTo(b.dateAt) }
        val startDate = max?.dateAt ?: now
        // An earliest record anywhere in year Y gives January 1 of Y.
        val firstDayOfYear = (min?.dateAt ?: now).withMonth(1).withDayOfMonth(1)
        // When everything falls in the current year, start the heat map a year earlier
        val heatMapStartDate = if (firstDayOfYear.year == now.year) {
            // An empty list also ends up here, because of the fallback to today.
            firstDayOfYear.withYear(now.year - 1)
        } else {
            firstDayOfYear
        }
        // Gives 0 for an empty list.
        val totalDuration = value.sumOf { it.durationMinute }
        val heatmapBuffer = mutableMapOf<LocalDate, HeatMapDayItem>()
        var completeCount = 0
        value.forEach {
            // For example, records of 30 and 45 minutes on one day, one of them completed, become
            // a single item with 75 minutes and a completedCount of 1.
            val heatmapItem = heatmapBuffer[it.dateAt]
            if (heatmapItem == null) {
                heatmapBuffer[it.dateAt] = HeatMapDayItem(
                    type = ResourceType.VIDEO,
                    date = it.dateAt,
                    duration = it.durationMinute,
                    completedCount = if (it.completed) 1 else 0
                )
            } else {
                heatmapBuffer[it.dateAt] = heatmapItem.copy(
                    duration = heatmapItem.duration + it.durationMinute,
                    completedCount = if (it.completed) heatmapItem.completedCount + 1 else heatmapItem.completedCount
                )
            }
            if (it.completed) {
                // This counts completed records, not completed days.
                completeCount++
            }
        }
        viewModel._uiState.update {
            it.copy(
                heatMapStartDate = if (it.heatMapStartDate?.isBefore(heatMapStartDate) == true) {
                    it.heatMapStartDate
                } else {
                    heatMapStartDate
                },
                heatMapEndDate = now,
                latestWatchingDate = startDate,
                heatMapItems = heatmapBuffer.values.toList(),
                completedCount = completeCount,
                watchingTimeText = Utils.coverMinuteToString(totalDuration)
            )
        }
    }
}
