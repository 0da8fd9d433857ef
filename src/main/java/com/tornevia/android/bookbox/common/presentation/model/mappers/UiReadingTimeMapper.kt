/*
 * Turns a book and its reading sessions into one flat list for a reading-time screen: a head item,
 * a dashboard of totals, then for each date a section head with that day's minutes followed by
 * that day's sessions. Sessions are sorted by dateAt once, and both the grouping and the
 * dashboard's first and last dates depend on that order.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class UiReadingTimeMapper @Inject constructor() {
    /**
     * Grouping keys, section titles and dashboard dates all use this pattern, so sessions fall
     * together by calendar day.
     */
    private val dateFormat =  DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    fun mapToView(book: Book, items: List<ReadingTime>) = mutableListOf<UiReadingWatchingTime>().apply {

        // sort items by date
        val sortedItems = items.sortedBy { it.dateAt }

        // add head
        add(mapHead(book))
        // add dashboard
        add(mapDashboard(sortedItems))

        // group by date
        val groupedData = mutableMapOf<String, MutableList<ReadingTime>>()
        // mutableMapOf keeps insertion order, so sections come out in the same ascending date
        // order as sortedItems.
        sortedItems.forEach {
            val dateKey = it.dateAt.format(dateFormat)
            if (groupedData.containsKey(dateKey)) {
                groupedData[dateKey]?.add(it)
            } else {
                groupedData[dateKey] = mutableListOf(it)
            }
        }

        groupedData.forEach {
            // A session's length is end minute-of-day minus start minute-of-day, e.g. 21:30 to
            // 22:15 gives 1335 - 1290 = 45 minutes; the day's sum heads its section.
            val sumMinute = it.value.sumOf { readingTime -> readingTime.endTime.get(ChronoField.MINUTE_OF_DAY) - readingTime.startTime.get(ChronoField.MINUTE_OF_DAY) }
            // add section head
            add(UiReadingWatchingTime.SectionHead(title = it.key, caption = Utils.coverMinuteToString(sumMinute)))
            // add items
            addAll(it.value.sortedBy { readingTime -> readingTime.startTime }.map { readingTime ->
                UiReadingWatchingTime.Item(
                    id = readingTime.id,
                    caption = "${readingTime.startTime.format(timeFormat)} ~ ${readingTime.endTime.format(timeFormat)}"
                )
            })
        }
    }

    /**
     * The book's subtitle is shown as the author and its caption as the status.
     */
    private fun mapHead(input: Book) = UiReadingWatchingTime.Head(
        avatar = input.avatar,
        title = input.title,
        author = input.subtitle,
        status = input.caption
    )

    private fun mapDashboard(input: List<ReadingTime>): UiReadingWatchingTime.Dashboard {
        // With no sessions every text is a placeholder, which also keeps first() and last() below
        // from throwing.
        if (input.isEmpty()) {
            return UiReadingWatchingTime.Dashboard(
                startDate = "-",
                endDate = "-",
                dayCount = "-",
                sumTime = "-",
                averageTime = "-",
                oneDayMaxTime = "-",
                oneDayMaxTimeDate = ""
            )
        }
        // Because the input is sorted by dateAt, these are the earliest and latest sessions.
        val firstDate = input.first()
        val endDate = input.last()
        val startDateStr = firstDate.dateAt.format(dateFormat)
        val endDateStr = endDate.dateAt.format(dateFormat)

        // DAYS.between counts whole days, so sessions on the 1st and the 5th give 4.
        val dayCount = ChronoUnit.DAYS.between(firstDate.dateAt, endDate.dateAt).run {
            // a range within a single day counts as one day
            if (this <= 0) 1 else this
        }

        // count total minute , use ChronoField.MINUTE_OF_DAY -> endTime.get(MINUTE_OF_DAY) - startTime.get(MINUTE_OF_DAY)
        val sumTimeInt = input.sumOf { it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(ChronoField.MINUTE_OF_DAY) }

        // get the longest single session
        var oneDayMaxTimeStr = "-"
        var oneDayMaxTimeDateStr = "-"
        // maxByOrNull keeps the first session of greatest length; it cannot be null here because
        // the empty case returned earlier.
        val maxDay = input.maxByOrNull { it.endTime.get(ChronoField.MINUTE_OF_DAY) - it.startTime.get(ChronoField.MINUTE_OF_DAY) }
        if (maxDay != null) {
            val maxTime = maxDay.endTime.get(ChronoField.MINUTE_OF_DAY) - maxDay.startTime.get(ChronoField.MINUTE_OF_DAY)
            oneDayMaxTimeStr = Utils.coverMinuteToString(maxTime)
            oneDayMaxTimeDateStr = maxDay.dateAt.format(dateFormat)
        }

        return UiReadingWatchingTime.Dashboard(
            startDate = startDateStr,
            endDate = endDateStr,
            dayCount = "${dayCount}天",
            sumTime = Utils.coverMinuteToString(sumTimeInt),
            averageTime = Utils.coverMinuteToString(sumTimeInt / dayCount.toInt()),
            oneDayMaxTime = oneDayMaxTimeStr,
            oneDayMaxTimeDate = oneDayMaxTimeDateStr
        )
    }
}
