/*
 * Builds the watching-time screen for one video. It produces a head row, a summary dashboard, then
 * for each calendar day a section head with that day's total minutes followed by that day's
 * sessions as time ranges. Records are sorted by dateAt first, so the dashboard's first and last
 * items and the order of day groups follow date order. In both mapToView and mapDashboard, a
 * session's length is endTime's minute-of-day minus startTime's minute-of-day.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class UiWatchingTimeMapper @Inject constructor() {
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    fun mapToView(video: Video, items: List<WatchingTime>): List<UiReadingWatchingTime> {
        val sorted = items.sortedBy { it.dateAt }
        return mutableListOf<UiReadingWatchingTime>().also { result ->
            result.add(mapHead(video))
            result.add(mapDashboard(sorted))
            // mutableMapOf keeps insertion order, so day sections appear in sorted-date order,
            // earliest first, keyed by the formatted date string.
            val group = mutableMapOf<String, MutableList<WatchingTime>>()
            sorted.forEach {
                val startDate = it.dateAt.format(dateFormat)
                if (group.containsKey(startDate)) {
                    group[startDate]?.add(it)
                } else group[startDate] = mutableListOf(it)
            }
            // The daily total adds up each record's length. For example, 09:00~09:45 and
            // 20:10~21:00 give 45 + 50 = 95 minutes.
            group.forEach { (dateStr, records) ->
                var todayTotal =
                    records.sumOf { it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(ChronoField.MINUTE_OF_DAY) }
                result.add(
                    UiReadingWatchingTime.SectionHead(
                        dateStr = dateStr,
                        watchedTime = Utils.coverMinuteToString(todayTotal)
                    )
                )
                // Within a day, sessions are listed by start time as "HH:mm ~ HH:mm".
                records.sortedBy { it.startTime }.forEach { record ->
                    result.add(
                        UiReadingWatchingTime.Item(
                            id = record.id,
                            timeRange = "${record.startTime.format(timeFormat)} ~ ${
                                record.endTime.format(
                                    timeFormat
                                )
                            }"
                        )
                    )
                }
            }
        }
    }

    /**
     * Empty input fills six fields with "-" and the last constructor argument with an empty
     * string.
     */
    private fun mapDashboard(input: List<WatchingTime>): UiReadingWatchingTime.Dashboard =
        if (input.isEmpty()) UiReadingWatchingTime.Dashboard("-", "-", "-", "-", "-", "-", "")
        else {
            val firstItem = input.first()
            val lastItem = input.last()
            val startDate = firstItem.dateAt.format(dateFormat)
            val endDate = lastItem.dateAt.format(dateFormat)
            // Counts the days between the first and last dateAt, raised to at least 1. Records on
            // a single day give 1, and March 1 to March 4 gives 3.
            var watchingDays = ChronoUnit.DAYS.between(firstItem.dateAt, lastItem.dateAt)
            if (watchingDays <= 0L) watchingDays = 1L

            val totalMinute = input.sumOf {
                it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(
                    ChronoField.MINUTE_OF_DAY
                )
            }

            // This finds the longest single session and uses its date and formatted length for the
            // max fields. On ties, maxByOrNull keeps the first, which is the earliest by dateAt.
            val (maxMinuteDate, maxMinuteInfo) = input.maxByOrNull {
                it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(
                    ChronoField.MINUTE_OF_DAY
                )
            }?.let {
                val minuteValue =
                    it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(ChronoField.MINUTE_OF_DAY)
                val dateStr = it.dateAt.format(dateFormat)
                dateStr to Utils.coverMinuteToString(minuteValue)
            } ?: ("-" to "-")
            UiReadingWatchingTime.Dashboard(
                startDate = startDate,
                endDate = endDate,
                watchingDays = "${watchingDays}天",
                totalTime = Utils.coverMinuteToString(totalMinute),
                avgTime = Utils.coverMinuteToString(totalMinute / watchingDays.toInt()),
                maxTime = maxMinuteInfo,
                maxTimeDate = maxMinuteDate
            )
        }

    /**
     * Video heads always have an empty author.
     */
    private fun mapHead(input: Video): UiReadingWatchingTime.Head = UiReadingWatchingTime.Head(
        imgUrl = input.avatar,
        title = input.title,
        author = "",
        caption = input.caption,
    )
}
