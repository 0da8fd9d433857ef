/*
 * Turns emitted flow values into side effects or downstream emissions, with the constructor's kind
 * value picking the branch of emit that runs and the four untyped captured values cast to whatever
 * that branch needs. Several branches turn monthly, weekly or yearly statistics into UI state:
 * they first push item lists, top picks and cover URLs into view-model state flows, then build
 * overview, chart and distribution models and emit the result to a downstream collector captured
 * in first. Other branches count press, hover and focus interactions, compare table version arrays
 * and emit the names of changed tables, restart one child job per value, or map a pager page to a
 * month. The class keeps no mutable state of its own; changing state lives in the Ref holders,
 * view models and nodes passed in. Each caller must therefore supply the four values in the exact
 * order its branch casts them.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.pager.PagerState
import com.tornevia.android.bookbox.common.domain.model.stats.DateStat
import com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several screens; [kind] selects how an emitted value is handled
 * and what the four captured values stand for.
 */
class StatsFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Reorders its arguments to match the casts in branch 3 of emit: first is the pager state,
     * second the calendar, third the year range and fourth the callback.
     */
    constructor(
        pagerState: PagerState,
        onMonthChanged: h44,
        calendar: MonthCalendar,
        years: IntRange
    ) : this(pagerState, calendar, years, onMonthChanged, 3)

    /**
     * Handles kind 6, where first is the downstream collector, second the monthly view model,
     * third the media type and fourth a Pair whose second element is the selected YearMonth.
     * View-model flows are updated before the UI state is emitted, so anything reading them sees
     * this value's lists by the time the new state arrives.
     */
    private suspend fun emitMonthlyStats(value: Any?) {
        val mediaType = third as MediaType
        val viewModel = second as MonthlyStatsViewModel
        val collector = first as FlowCollector<Any?>
        val stats = value as MonthlyStats
        val highlights = stats.highlights
        val items = stats.items
        // Completed and pending items are split by finishCount: above zero is completed and
        // exactly zero is pending. An item with a negative count lands in neither list.
        viewModel.completedItems.update { _ -> items.filter { it.finishCount > 0 } }
        viewModel.pendingItems.update { _ ->
            items.filter { it.finishCount == 0 }.map { statsItemOf(mediaType, it) }
        }
        val topPick = highlights.firstOrNull { it.type == HighlightType.TopPick }
        viewModel.topPick.update { _ -> topPick }
        // Index 0 of the cover list belongs to the top pick and holds an empty string when there
        // is none, so the covers of completed items start at index 1.
        viewModel.coverUrls.update { _ ->
            listOf(topPick?.cover ?: "") + items.filter { it.finishCount > 0 }.map { it.cover }
        }
        // Counts pending items per category id and puts a total row with id -1 in front. For
        // example, pending items in categories 3, 3 and 7 give [total 3 (-1), 3 → 2, 7 → 1]. With
        // no pending items the result is empty, with no total row.
        viewModel.categoryCounts.update { _ ->
            val counts = items.filter { it.finishCount == 0 }
                .groupBy { it.category }
                .mapValues { it.value.size }
            val categories = counts.map { (category, count) ->
                val name = when (mediaType) {
                    MediaType.BOOK -> BookCategory.fromId(category).label
                    MediaType.VIDEO -> VideoCategory.fromId(category).label
                }
                CategoryCount(name, count, category)
            }
            if (categories.isNotEmpty()) {
                // The total row's count is the sum of the per-category counts that follow it.
                listOf(CategoryCount("全部", categories.sumOf { it.count }, -1)) + categories
            } else {
                emptyList()
            }
        }
        val selectedMonth = (fourth as Pair<*, *>).second as YearMonth
        val month = stats.month
        val dailyStats = stats.dailyStats
        val count = countLabel(1, stats.recordCount)
        val totalMinutes = stats.totalMinutes
        // Splits total minutes into whole hours and the remainder. For example, 135 minutes gives
        // hours 2 and minutes 15.
        val hours = totalMinutes / 60L
        val minutes = totalMinutes % 60L
        val change = stats.changePercent
        // Picks the trend from the sign of changePercent alone: 0 is flat, positive is up and
        // negative is down.
        val trend = when {
            change == 0 -> Trend.Flat
            change > 0 -> Trend.Up
            else -> Trend.Down
        }
        // An hour part is shown only when it is positive, and a minute part only when it is
        // positive. "<1" appears only when both are zero, so 120 gives "2" and "", 45 gives "" and
        // "45", and 0 gives "" and "<1".
        val hoursText = if (hours > 0L) hours.toString() else ""
        val minutesText = if (minutes > 0L) minutes.toString() else if (hours <= 0L) "<1" else ""
        val countName = when (mediaType) {
            MediaType.BOOK -> "阅读数"
            MediaType.VIDEO -> "观影数"
        }
        // The change text here is the raw percent with no plus sign, so a rise of 12 shows "12%"
        // and a fall of 5 shows "-5%".
        val overview = OverviewCardState(
            hoursText,
            minutesText,
            trend,
            "$change%",
            "同比上月",
            stats.finishedCount.toString(),
            stats.readCount.toString(),
            mediaType.unit,
            countName,
            count.first,
            count.second,
            128
        )
        val finishedCount = stats.finishedCount
        // One calendar cell per daily stat, in the order dailyStats supplies them, each tagged
        // with a ReadingLevel worked out from its minutes and the media type.
        val dayCells = dailyStats.map { stat ->
            MonthDayCell(stat.date, stat.items.toImmutableList(), stat.minutes, ReadingLevel.of(stat.minutes, mediaType))
        }.toImmutableList()

        // Pre-fills every day from 1 to the month's length with 0.0, so the chart has a bar for
        // each day even when that day has no stat. The map keeps insertion order, so its values
        // stay in day order.
        val minutesByDay = (1..month.lengthOfMonth()).associateWith { 0.0 }.toMutableMap()
        var monthMinutes = 0L
        for (stat in dailyStats) {
            val date = stat.date
            val dayMinutes = stat.minutes
            // Only stats dated inside stats.month add to the bars and the total. A date from a
            // neighbouring month is skipped.
            if (yearMonthOf(date) == month) {
                minutesByDay[date.dayOfMonth] = (minutesByDay[date.dayOfMonth] ?: 0.0) + dayMinutes
                monthMinutes += dayMinutes
            }
        }
        // Divides the month's minutes by the number of daily entries times 60, which gives hours
        // per entry. For example, 270 minutes over 3 entries gives 270 / 180 = 1.5.
        val average: Number = if (monthMinutes > 0L) monthMinutes.toDouble() / (dailyStats.size * 60) else 0
        // Under 1 minute shows "<1" minutes, under 60 shows whole minutes, and from 60 up shows
        // hours with at most one decimal. For example, an average of 1.5 hours shows "1.5".
        val averageLabel = if (monthMinutes < 1L) {
            "<1" to "分钟"
        } else if (monthMinutes < 60L) {
            monthMinutes.toString() to "分钟"
        } else {
            DecimalFormat("#.#").format(average) to "小时"
        }
        // Converts each day's minutes to hours for the bars, while the label carries its own unit
        // with a per-day suffix.
        val dailyChart = DailyChartState(
            minutesByDay.values.map { it / 60.0 },
            averageLabel.first,
            averageLabel.second + "/天"
        )

        // The peak uses >=, so among equal entries the later one in hourStats wins, and peakHour
        // stays -1 when hourStats is empty. The peak compares each entry's own minutes, not the
        // running sums in minutesByHour.
        val minutesByHour = (0..23).associateWith { 0L }.toMutableMap()
        var peakMinutes = -1
        var peakHour = -1
        for (stat in stats.hourStats) {
            val hourMinutes = stat.minutes
            val hour = stat.hour
            minutesByHour[hour] = (minutesByHour[hour] ?: 0L) + hourMinutes
            if (hourMinutes >= peakMinutes) {
                peakHour = hour
                peakMinutes = hourMinutes
            }
        }
        // Only periods with positive minutes can become the peak, and ties go to the later entry.
        // periodMinutes sums every entry and is used later as the share's denominator.
        var peakPeriodMinutes = -1L
        var peakPeriod: PeriodStat? = null
        var periodMinutes = 0L
        for (stat in stats.periodStats) {
            val statMinutes = stat.minutes
            periodMinutes += statMinutes
            if (statMinutes > 0L && statMinutes >= peakPeriodMinutes) {
                peakPeriodMinutes = statMinutes
                peakPeriod = stat
            }
        }
        val hoursByHour = minutesByHour.mapValues { it.value / 60.0 }
        // Formats the peak hour as a clock time: -1 gives "--:--", 7 gives "07:00" and 14 gives
        // "14:00".
        val peakHourText = when {
            peakHour < 0 -> "--:--"
            peakHour < 10 -> "0$peakHour:00"
            else -> "$peakHour:00"
        }
        // Falls back to Morning when no period had positive minutes.
        val period = peakPeriod?.period ?: DayPeriod.Morning
        // The peak period's share of all period minutes is rounded to a whole percent. For
        // example, 90 of 240 is 37.5, which rounds to "38%". When there are no minutes it shows
        // "0%".
        val periodShare = if (periodMinutes > 0L && peakPeriodMinutes > 0L) {
            "${(peakPeriodMinutes.toDouble() / periodMinutes * 100.0).roundToInt()}%"
        } else {
            "0%"
        }
        val hourDistribution = HourDistributionState(
            hoursByHour,
            peakHourText,
            stats.periodTitle,
            stats.periodDesc,
            period,
            periodShare
        )
        // Groups the highlights that are not top picks into rows of two. An odd count leaves a
        // last row with a single item.
        val otherHighlights = highlights.filter { it.type != HighlightType.TopPick }.chunked(2)
        collector.emit(
            MonthlyStatsUiState(
                mediaType,
                selectedMonth,
                overview,
                finishedCount,
                dayCells,
                dailyChart,
                hourDistribution,
                otherHighlights
            )
        )
    }

    /**
     * Handles kind 9, where first is the downstream collector, second the weekly summary view
     * model, third the media type and fourth a LocalDate inside the week, given directly rather
     * than inside a Pair. Only the top pick and a single-cover list are pushed to the view model.
     */
    private suspend fun emitWeeklySummary(value: Any?) {
        val viewModel = second as WeeklySummaryViewModel
        val collector = first as FlowCollector<Any?>
        val stats = value as WeeklyStats
        val dailyStats = stats.dailyStats
        val topPick = stats.highlights.firstOrNull { it.type == HighlightType.TopPick }
        viewModel.topPick.update { _ -> topPick }
        // The cover list here holds only the top-pick slot, which is an empty string when there is
        // no top pick.
        viewModel.coverUrls.update { _ -> listOf(topPick?.cover ?: "") }
        val mediaType = third as MediaType
        val date = fourth as LocalDate
        val today = viewModel.today
        val zero = 0.0
        // Adjusting with a DayOfWeek stays inside the same Monday-to-Sunday week. A Wednesday
        // gives the Monday two days before and the Sunday four days after.
        val weekEnd = date.with(DayOfWeek.SUNDAY)
        val weekStart = date.with(DayOfWeek.MONDAY)
        val weekFields = viewModel.weekFields
        // The week number and week-based year are read from the week's Sunday using the view
        // model's weekFields. Near a year boundary the week-based year can differ from the
        // calendar year of some of the week's dates.
        val weekOfYear = weekEnd.get(weekFields.weekOfWeekBasedYear())
        val weekYear = weekEnd.get(weekFields.weekBasedYear())
        val formatter = viewModel.dateFormatter
        val weekRange = "${weekStart.format(formatter)} - ${weekEnd.format(formatter)}"
        val weekTitle = "${weekYear}年 · 第${weekOfYear}周"
        // Holds one entry per day listed in summaryWeekDays, in that list's order. A day with no
        // stat gets a zero-minute placeholder with an empty item list, and if two stats share a
        // date only the first is used.
        val statsByDate = LinkedHashMap<LocalDate, DateStat>()
        for (day in summaryWeekDays) {
            val dayDate = date.with(day)
            val stat = dailyStats.firstOrNull { it.date == dayDate }
                ?: DateStat(dayDate, 0L, persistentListOf())
            statsByDate[dayDate] = stat
        }
        // Both media types share the same period label; only the title differs.
        val (title, periodLabel) = when (mediaType) {
            MediaType.BOOK -> "本周阅读" to "心流时区"
            MediaType.VIDEO -> "本周观影" to "心流时区"
        }
        // Every daily stat is added under its day of week, with no check that its date lies in
        // this week. totalMinutes sums the same values, so it matches the sum of the map.
        val minutesByWeekday = summaryWeekDays.associateWith { zero }.toMutableMap()
        var totalMinutes = 0L
        for (stat in dailyStats) {
            val dayMinutes = stat.minutes
            val dayOfWeek = stat.date.dayOfWeek
            minutesByWeekday[dayOfWeek] = (minutesByWeekday[dayOfWeek] ?: 0.0) + dayMinutes
            totalMinutes += dayMinutes
        }
        // Gives hours per daily entry, the same way the monthly branch does, and the text below
        // applies the same <1, minutes and hours thresholds.
        val average: Number = if (totalMinutes > 0L) totalMinutes.toDouble() / (dailyStats.size * 60) else 0
        val averageText = when {
            totalMinutes < 1L -> "日均 <1 分钟"
            totalMinutes < 60L -> "日均 $totalMinutes 分钟"
            else -> "日均 ${DecimalFormat("#.#").format(average)} 小时"
        }
        // Only the peak hour is needed here, so no per-hour map is built. Ties and an empty list
        // behave as in the other branches.
        var peakMinutes = -1
        var peakHour = -1
        for (stat in stats.hourStats) {
            val hourMinutes = stat.minutes
            if (hourMinutes >= peakMinutes) {
                peakHour = stat.hour
                peakMinutes = hourMinutes
            }
        }
        var peakPeriodMinutes = -1L
        var peakPeriod: PeriodStat? = null
        for (stat in stats.periodStats) {
            val statMinutes = stat.minutes
            if (statMinutes > 0L && statMinutes >= peakPeriodMinutes) {
                peakPeriod = stat
                peakPeriodMinutes = statMinutes
            }
        }
        val peakHourText = when {
            peakHour < 0 -> "--:--"
            peakHour < 10 -> "0$peakHour:00"
            else -> "$peakHour:00"
        }
        val periodTitle = stats.periodTitle
        val period = peakPeriod?.period ?: DayPeriod.Morning
        // Built but not used.
        (0..23).associateWith { zero }
        // durationLabel returns a pair whose two parts fill two consecutive fields of the summary
        // state.
        val duration = durationLabel(stats.totalMinutes)
        val finishedCount = stats.finishedCount
        val change = stats.changePercent
        // At zero change the text alone says the week is unchanged. Otherwise it is a comparison
        // prefix shown next to the change value.
        val changeText = if (change == 0) "与上周持平" else "较上周"
        // Each weekday's share of the week's minutes follows summaryWeekDays order. For example,
        // 30 and 90 minutes give 0.25 and 0.75, and when the total is zero every share is 0.0.
        val shares = minutesByWeekday.values.toList().map { dayMinutes ->
            if (totalMinutes <= 0L) 0.0 else dayMinutes / totalMinutes
        }
        // The current day inside this week is highlighted, otherwise the busiest day.
        val highlightedDay = if (today >= weekStart && today <= weekEnd) {
            today.dayOfWeek.value
        } else {
            // maxByOrNull keeps the first maximum in map order, so a week with no minutes picks
            // the first listed day. DayOfWeek.value runs from 1 for Monday to 7 for Sunday.
            minutesByWeekday.entries.maxByOrNull { it.value }?.key?.value ?: -1
        }
        // Makes the index zero-based: today on a Thursday gives value 4 and index 3. The -1
        // fallback becomes -2.
        val dayIndex = highlightedDay - 1
        val isCurrentWeek = stats.isCurrentWeek
        // Week cells follow the insertion order of statsByDate, which is summaryWeekDays order.
        val weekCells = statsByDate.values.map { stat ->
            WeekDayCell(stat.date, stat.minutes, stat.items.toImmutableList())
        }.toImmutableList()
        // This summary fills the week cells and passes null in the slot where the monthly summary
        // passes its day cells.
        collector.emit(
            StatsSummaryState(
                finishedCount,
                weekTitle,
                weekRange,
                title,
                duration.first,
                duration.second,
                change,
                changeText,
                period,
                periodLabel,
                periodTitle,
                peakHourText,
                shares,
                dayIndex,
                averageText,
                isCurrentWeek,
                weekCells,
                null,
                393216
            )
        )
    }

    /**
     * Handles kind 10, where first is the downstream collector, second the weekly stats view
     * model, third the media type and fourth a Pair whose second element is a LocalDate inside the
     * week.
     */
    private suspend fun emitWeeklyStats(value: Any?) {
        val mediaType = third as MediaType
        val viewModel = second as WeeklyStatsViewModel
        val collector = first as FlowCollector<Any?>
        val stats = value as WeeklyStats
        val dailyStats = stats.dailyStats
        val highlights = stats.highlights
        val items = stats.items
        viewModel.completedItems.update { _ -> items.filter { it.finishCount > 0 } }
        viewModel.pendingItems.update { _ ->
            items.filter { it.finishCount == 0 }.map { statsItemOf(mediaType, it) }
        }
        val topPick = highlights.firstOrNull { it.type == HighlightType.TopPick }
        viewModel.topPick.update { _ -> topPick }
        viewModel.coverUrls.update { _ ->
            listOf(topPick?.cover ?: "") + items.filter { it.finishCount > 0 }.map { it.cover }
        }
        // Any date in the week works, because each weekday below is found by adjusting this date
        // within its Monday-to-Sunday week.
        val date = (fourth as Pair<*, *>).second as LocalDate
        val statsByDate = LinkedHashMap<LocalDate, DateStat>()
        // Holds one entry per day in statsWeekDays. A day with no stat gets a zero-minute
        // placeholder, so every listed day has a cell.
        for (day in statsWeekDays) {
            val dayDate = date.with(day)
            val stat = dailyStats.firstOrNull { it.date == dayDate }
                ?: DateStat(dayDate, 0L, persistentListOf())
            statsByDate[dayDate] = stat
        }
        val count = countLabel(1, stats.recordCount)
        val totalMinutes = stats.totalMinutes
        val hours = totalMinutes / 60L
        val minutes = totalMinutes % 60L
        val change = stats.changePercent
        val trend = when {
            change == 0 -> Trend.Flat
            change > 0 -> Trend.Up
            else -> Trend.Down
        }
        val hoursText = if (hours > 0L) hours.toString() else ""
        val minutesText = if (minutes > 0L) minutes.toString() else if (hours <= 0L) "<1" else ""
        // Unlike the monthly and yearly overviews, a rise gets an explicit plus sign: 12 gives
        // "+12%", -5 gives "-5%" and 0 gives "0%".
        val changeText = if (change > 0) "+$change%" else "$change%"
        val countName = when (mediaType) {
            MediaType.BOOK -> "阅读数"
            MediaType.VIDEO -> "观影数"
        }
        val overview = OverviewCardState(
            hoursText,
            minutesText,
            trend,
            changeText,
            "同比上周",
            stats.finishedCount.toString(),
            stats.readCount.toString(),
            mediaType.unit,
            countName,
            count.first,
            count.second,
            128
        )
        val finishedCount = stats.finishedCount
        val isCurrentWeek = stats.isCurrentWeek
        val weekCells = statsByDate.values.map { stat ->
            WeekDayCell(stat.date, stat.minutes, stat.items.toImmutableList())
        }.toImmutableList()

        // Sums each daily stat under its day of week, with all listed weekdays pre-filled with 0.0
        // so each has a bar.
        val minutesByWeekday = statsWeekDays.associateWith { 0.0 }.toMutableMap()
        var weekMinutes = 0L
        for (stat in dailyStats) {
            val dayMinutes = stat.minutes
            val dayOfWeek = stat.date.dayOfWeek
            minutesByWeekday[dayOfWeek] = (minutesByWeekday[dayOfWeek] ?: 0.0) + dayMinutes
            weekMinutes += dayMinutes
        }
        // Gives hours per daily entry. For example, 180 minutes over 2 entries gives 1.5, shown as
        // "1.5" with an hours unit.
        val average: Number = if (weekMinutes > 0L) weekMinutes.toDouble() / (dailyStats.size * 60) else 0
        val averageLabel = if (weekMinutes < 1L) {
            "<1" to "分钟"
        } else if (weekMinutes < 60L) {
            weekMinutes.toString() to "分钟"
        } else {
            DecimalFormat("#.#").format(average) to "小时"
        }
        // Converts the weekday totals from minutes to hours for the chart and keeps statsWeekDays
        // order.
        val hoursByWeekday = minutesByWeekday.mapValues { it.value / 60.0 }.toMap()
        val weekdayChart = WeekdayChartState(averageLabel.first, averageLabel.second + "/天", hoursByWeekday)

        // Builds the same 24-hour distribution and peak search as the monthly branch: ties go to
        // the later entry, and an empty list gives "--:--".
        val minutesByHour = (0..23).associateWith { 0L }.toMutableMap()
        var peakMinutes = -1
        var peakHour = -1
        for (stat in stats.hourStats) {
            val hourMinutes = stat.minutes
            val hour = stat.hour
            minutesByHour[hour] = (minutesByHour[hour] ?: 0L) + hourMinutes
            if (hourMinutes >= peakMinutes) {
                peakMinutes = hourMinutes
                peakHour = hour
            }
        }
        // Only periods with positive minutes compete for the peak, and the sum of all period
        // minutes is the share's denominator.
        var peakPeriod: PeriodStat? = null
        var peakPeriodMinutes = -1L
        var periodMinutes = 0L
        for (stat in stats.periodStats) {
            val statMinutes = stat.minutes
            periodMinutes += statMinutes
            if (statMinutes > 0L && statMinutes >= peakPeriodMinutes) {
                peakPeriod = stat
                peakPeriodMinutes = statMinutes
            }
        }
        val hoursByHour = minutesByHour.mapValues { it.value / 60.0 }
        val peakHourText = when {
            peakHour < 0 -> "--:--"
            peakHour < 10 -> "0$peakHour:00"
            else -> "$peakHour:00"
        }
        val period = peakPeriod?.period ?: DayPeriod.Morning
        val periodShare = if (periodMinutes > 0L && peakPeriodMinutes > 0L) {
            "${(peakPeriodMinutes.toDouble() / periodMinutes * 100.0).roundToInt()}%"
        } else {
            "0%"
        }
        val hourDistribution = HourDistributionState(
            hoursByHour,
            peakHourText,
            stats.periodTitle,
            stats.periodDesc,
            period,
            periodShare
        )
        val otherHighlights = highlights.filter { it.type != HighlightType.TopPick }.chunked(2)
        // Items rated zero or below are left out, and sorting happens before mapping, so
        // StatsComparator compares the raw items.
        val ratedItems = items.filter { it.rating > 0 }
            .sortedWith(StatsComparator(10))
            .map { statsItemOf(mediaType, it) }
        collector.emit(
            WeeklyStatsUiState(
                mediaType,
                overview,
                finishedCount,
                isCurrentWeek,
                weekCells,
                weekdayChart,
                hourDistribution,
                otherHighlights,
                ratedItems
            )
        )
    }

    /**
     * Handles kind 7, where first, third and fourth hold press, hover and focus state and second
     * is updated after each event. A start event is handed to its holder's a, an end event passes
     * its start event to d, and the flag for that kind is set to true on start, or on end to
     * whether the holder's a is still non-null.
     */
    suspend fun collectInteraction(interaction: Interaction) {
        val focusState = fourth as r3
        val hoverState = third as r3
        val pressState = first as r3
        val tracker = second as om6
        if (interaction is PressInteraction.Press) {
            pressState.a(interaction)
            tracker.c(true)
            return
        }
        if (interaction is PressInteraction.Release) {
            // Release and Cancel are handled the same way: both hand back the Press they belong
            // to.
            pressState.d(interaction.press)
            tracker.c(pressState.a != null)
            return
        }
        if (interaction is PressInteraction.Cancel) {
            pressState.d(interaction.press)
            tracker.c(pressState.a != null)
            return
        }
        if (interaction is HoverInteraction.Enter) {
            hoverState.a(interaction)
            tracker.b(true)
            return
        }
        if (interaction is HoverInteraction.Exit) {
            hoverState.d(interaction.enter)
            tracker.b(hoverState.a != null)
            return
        }
        if (interaction is FocusInteraction.Focus) {
            focusState.a(interaction)
            tracker.a(true)
            return
        }
        if (interaction is FocusInteraction.Unfocus) {
            focusState.d(interaction.focus)
            tracker.a(focusState.a != null)
            return
        }
        val entries = tracker.b.b.iterator()
        while (entries.hasNext()) {
            (entries.next() as Map.Entry<*, *>).key as v51
        }
    }

    /**
     * Handles kind 0: the value pairs an anchor with a number. Any numeric type is accepted,
     * because it is read through Number and turned into a Float before both calls.
     */
    suspend fun collectTarget(target: Pair<*, *>) {
        val anchor = target.first as tn8
        val offset = (target.second as Number).toFloat()
        (first as e1b).e(anchor, offset)
        jm1.d(second as mm6, third as zl1, fourth as h44)
    }

    /**
     * Handles kind 8, where first holds the previous version array, second is the downstream
     * collector, third the table names and fourth the table ids, in the same order as the names.
     * Each id is an index into the version arrays.
     */
    suspend fun emitChangedTables(versions: IntArray) {
        val tableNames = third as Array<String>
        val collector = second as FlowCollector<Any?>
        val lastVersions = first as Ref.ObjectRef<IntArray?>
        // With no stored versions yet, every table name is emitted once, since there is nothing to
        // compare against.
        if (lastVersions.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = fourth as IntArray
            val changed = ArrayList<String>()
            // A name is emitted when the versions at its id differ. For example, names [a, b] with
            // ids [0, 3], previous [1, 0, 0, 5] and new [1, 0, 0, 6] emit only b. Nothing is
            // emitted when no version changed.
            tableNames.forEachIndexed { index, name ->
                val previous = checkNotNull(lastVersions.element)
                val tableId = tableIds[index]
                if (previous[tableId] != versions[tableId]) {
                    changed.add(name)
                }
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // Stored after the comparison, including after the first emission, so the next call
        // compares against this array.
        lastVersions.element = versions
    }

    /**
     * Routes each value by kind. Kinds 0 to 10 have their own branches, and any other kind falls
     * through to the yearly branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collectTarget(value as Pair<*, *>)
            1 -> {
                // Kind 1 keeps the running child job in first. The previous child is cancelled and
                // joined before the next one starts, so the children started by this collector do
                // not overlap.
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    // Job.cancel takes a CancellationException, built here by tv1 with a fixed
                    // message.
                    job.cancel(tv1("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val scope = second as CoroutineScope
                // An UNDISPATCHED start runs the child on the current thread until its first
                // suspension, so it begins before emit returns.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = lr1(third as nr1, fourth as FlowCollector<Any?>, value, null)
                )
            }
            // Kind 2 reads the value as a Boolean. Only when it is true and target.b() also
            // returns true does f71.F run; otherwise f71.w is called with the target.
            2 -> {
                val enabled = value as Boolean
                val owner = third as dz9
                val target = first as kt5
                if (enabled && target.b()) {
                    f71.F(second as vz9, target, owner.n(), fourth as uu4, owner.b)
                } else {
                    f71.w(target)
                }
            }
            3 -> {
                (value as Number).toInt()
                val pagerState = first as PagerState
                // Pages run over months: page / 12 years after the first year.
                val yearOffset = pagerState.currentPage / 12
                // The month is the remainder of the page plus one. For example, page 14 gives a
                // year offset of 1 and month 3, so the third month of the year after the range's
                // first year.
                val monthValue = pagerState.currentPage % 12 + 1
                val onMonthChanged = fourth as h44
                val calendar = second as MonthCalendar
                // The range's first value is the base year, and page 0 is its first month.
                val year = (third as IntRange).first + yearOffset
                oo0.t(calendar.monthOf(LocalDate.of(year, monthValue, 1)).month, onMonthChanged)
            }
            // Kind 4 keeps running counts in three Ref.IntRef holders and treats a state as active
            // while its count is above zero. For example, press, press, release leaves the press
            // count at 1, so it still counts as pressed. Release and Cancel both decrement.
            4 -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as qv2
                // The three flags on node are written only when they change, and w9c.r runs at
                // most once per event and not at all when nothing changed.
                var invalidate = false
                if (node.p != pressed) {
                    node.p = pressed
                    invalidate = true
                }
                if (node.q != hovered) {
                    node.q = hovered
                    invalidate = true
                }
                if (node.r != focused) {
                    node.r = focused
                    invalidate = true
                }
                if (invalidate) {
                    w9c.r(node)
                }
            }
            // Kind 5 builds the monthly summary, where first is the downstream collector, second
            // the monthly summary view model, third the media type and fourth a YearMonth given
            // directly. Only the top pick and a single-cover list are pushed to the view model.
            5 -> {
                val viewModel = second as MonthlySummaryViewModel
                val collector = first as FlowCollector<Any?>
                val stats = value as MonthlyStats
                val topPick = stats.highlights.firstOrNull { it.type == HighlightType.TopPick }
                viewModel.topPick.update { _ -> topPick }
                viewModel.coverUrls.update { _ -> listOf(topPick?.cover ?: "") }
                val mediaType = third as MediaType
                val month = fourth as YearMonth
                val zero = 0.0
                val yearText = "${month.year}年"
                // monthValue has no leading zero, so March shows "3".
                val monthText = month.monthValue.toString()
                val (title, periodLabel) = when (mediaType) {
                    MediaType.BOOK -> "本月阅读" to "心流时区"
                    MediaType.VIDEO -> "本月观影" to "心流时区"
                }
                // Pre-fills every day of the month with zero, and only stats dated inside this
                // YearMonth add to the days and the total.
                val minutesByDay = (1..month.lengthOfMonth()).associateWith { zero }.toMutableMap()
                val dailyStats = stats.dailyStats
                var totalMinutes = 0L
                for (stat in dailyStats) {
                    val dayMinutes = stat.minutes
                    val dayOfMonth = stat.date.dayOfMonth
                    if (yearMonthOf(stat.date) == month) {
                        minutesByDay[dayOfMonth] = (minutesByDay[dayOfMonth] ?: 0.0) + dayMinutes
                        totalMinutes += dayMinutes
                    }
                }
                // Gives hours per daily entry, which feeds the average text below under the same
                // <1, minutes and hours thresholds as the weekly summary.
                val average: Number = if (totalMinutes > 0L) totalMinutes.toDouble() / (dailyStats.size * 60) else 0
                val averageText = when {
                    totalMinutes < 1L -> "日均 <1 分钟"
                    totalMinutes < 60L -> "日均 $totalMinutes 分钟"
                    else -> "日均 ${DecimalFormat("#.#").format(average)} 小时"
                }
                var peakMinutes = -1
                var peakHour = -1
                for (stat in stats.hourStats) {
                    val hourMinutes = stat.minutes
                    if (hourMinutes >= peakMinutes) {
                        peakHour = stat.hour
                        peakMinutes = hourMinutes
                    }
                }
                var peakPeriodMinutes = -1L
                var peakPeriod: PeriodStat? = null
                for (stat in stats.periodStats) {
                    val statMinutes = stat.minutes
                    if (statMinutes > 0L && statMinutes >= peakPeriodMinutes) {
                        peakPeriod = stat
                        peakPeriodMinutes = statMinutes
                    }
                }
                val peakHourText = when {
                    peakHour < 0 -> "--:--"
                    peakHour < 10 -> "0$peakHour:00"
                    else -> "$peakHour:00"
                }
                val periodTitle = stats.periodTitle
                val period = peakPeriod?.period ?: DayPeriod.Morning
                // Built but not used.
                (0..23).associateWith { zero }
                val duration = durationLabel(stats.totalMinutes)
                // The map always holds at least 28 days, so a peak day exists. maxByOrNull keeps
                // the first maximum, which makes day 1 the peak in a month with no minutes.
                val peakDay = minutesByDay.entries.maxByOrNull { it.value }?.key ?: -1
                val finishedCount = stats.finishedCount
                val change = stats.changePercent
                // At zero change the text alone says the month is unchanged. Otherwise it is a
                // comparison prefix shown next to the change value.
                val changeText = if (change == 0) "与上月持平" else "较上月"
                // Each day's share of the month's minutes is in day order, and every share is 0.0
                // when the total is zero.
                val shares = minutesByDay.values.toList().map { dayMinutes ->
                    if (totalMinutes <= 0L) 0.0 else dayMinutes / totalMinutes
                }
                // Makes the index zero-based, so day 1 maps to 0.
                val dayIndex = peakDay - 1
                val dayCells = dailyStats.map { stat ->
                    MonthDayCell(stat.date, stat.items.toImmutableList(), stat.minutes, ReadingLevel.of(stat.minutes, mediaType))
                }.toImmutableList()
                // The year and month texts fill the slots that hold the week title and range in
                // the weekly summary. The current-week flag is false, the week cells are null and
                // the day cells are filled.
                collector.emit(
                    StatsSummaryState(
                        finishedCount,
                        yearText,
                        monthText,
                        title,
                        duration.first,
                        duration.second,
                        change,
                        changeText,
                        period,
                        periodLabel,
                        periodTitle,
                        peakHourText,
                        shares,
                        dayIndex,
                        averageText,
                        false,
                        null,
                        dayCells,
                        229376
                    )
                )
            }
            // Kinds 6 to 10 delegate to the methods above, and each of them reads the four
            // captured values in its own layout.
            6 -> emitMonthlyStats(value)
            7 -> collectInteraction(value as Interaction)
            8 -> emitChangedTables(value as IntArray)
            9 -> emitWeeklySummary(value)
            10 -> emitWeeklyStats(value)
            else -> {
                // The yearly branch, where first is the downstream collector, second the yearly
                // view model, third the media type and fourth a Pair whose second element is the
                // year as a number.
                val mediaType = third as MediaType
                val viewModel = second as YearlyStatsViewModel
                val collector = first as FlowCollector<Any?>
                val stats = value as YearlyStats
                val highlights = stats.highlights
                val items = stats.items
                viewModel.completedItems.update { _ -> items.filter { it.finishCount > 0 } }
                // Recent items come straight from the stats, with no filtering.
                viewModel.recentItems.update { _ -> stats.recentItems }
                viewModel.pendingItems.update { _ ->
                    items.filter { it.finishCount == 0 }.map { statsItemOf(mediaType, it) }
                }
                // Every top pick is kept, not just the first one. The cover list starts with all
                // of their covers, then the covers of completed items: 2 picks and 3 completed
                // items give 5 covers with the picks first.
                val topPicks = highlights.filter { it.type == HighlightType.TopPick }
                viewModel.topPicks.update { _ -> topPicks }
                viewModel.coverUrls.update { _ ->
                    topPicks.map { it.cover } + items.filter { it.finishCount > 0 }.map { it.cover }
                }
                viewModel.categoryCounts.update { _ ->
                    val counts = items.filter { it.finishCount == 0 }
                        .groupBy { it.category }
                        .mapValues { it.value.size }
                    val categories = counts.map { (category, count) ->
                        val name = when (mediaType) {
                            MediaType.BOOK -> BookCategory.fromId(category).label
                            MediaType.VIDEO -> VideoCategory.fromId(category).label
                        }
                        CategoryCount(name, count, category)
                    }
                    if (categories.isNotEmpty()) {
                        listOf(CategoryCount("全部", categories.sumOf { it.count }, -1)) + categories
                    } else {
                        emptyList()
                    }
                }
                // The year may be any numeric type, because it is read through Number.
                val year = ((fourth as Pair<*, *>).second as Number).toInt()
                val monthStats = stats.monthStats
                val genreStats = stats.genreStats
                val count = countLabel(1, stats.recordCount)
                val totalMinutes = stats.totalMinutes
                val hours = totalMinutes / 60L
                val minutes = totalMinutes % 60L
                val change = stats.changePercent
                val trend = when {
                    change == 0 -> Trend.Flat
                    change > 0 -> Trend.Up
                    else -> Trend.Down
                }
                val hoursText = if (hours > 0L) hours.toString() else ""
                val minutesText = if (minutes > 0L) minutes.toString() else if (hours <= 0L) "<1" else ""
                val countName = when (mediaType) {
                    MediaType.BOOK -> "阅读数"
                    MediaType.VIDEO -> "观影数"
                }
                val overview = OverviewCardState(
                    hoursText,
                    minutesText,
                    trend,
                    "$change%",
                    "同比上年",
                    stats.finishedCount.toString(),
                    stats.readCount.toString(),
                    mediaType.unit,
                    countName,
                    count.first,
                    count.second,
                    128
                )

                // Keys each pick by Month from its 1-based number, and if two picks name the same
                // month the later one is kept. Month.of throws DateTimeException for a number
                // outside 1 to 12.
                val monthPicks = stats.monthPicks
                    .associateBy { Month.of(it.month) }
                    .mapValues { (_, pick) -> MonthPickUi(pick.minutes, pick.title, pick.cover) }

                // Ratings are stored in steps of 5 from 5 to 50, i.e. ten times the displayed score.
                val ratingCounts = (5..50 step 5).associateWith { 0 }.toMutableMap()
                // Sorting runs before the filter, and entries with a rating of zero or below are
                // dropped. For a repeated rating, the map keeps the count of the last entry, while
                // the totals add up every entry.
                val ratings = stats.ratingStats.sortedWith(StatsComparator(14)).filter { it.rating > 0 }
                var ratingTotal = 0
                var ratingSum = 0
                for (stat in ratings) {
                    val ratingCount = stat.count
                    ratingCounts[stat.rating] = ratingCount
                    ratingTotal += ratingCount
                    ratingSum += stat.rating * ratingCount
                }
                // Dividing by ten times the total puts the average on the displayed scale. For
                // example, two ratings of 40 and one of 50 give 130 / 30 ≈ 4.33, shown as "4.3".
                // The default locale decides the decimal separator, and with no ratings the text
                // is "0".
                val averageRating = if (ratingTotal > 0) {
                    String.format(Locale.getDefault(), "%.1f", ratingSum.toDouble() / (ratingTotal * 10))
                } else {
                    "0"
                }
                val ratingDistribution = RatingDistributionState(
                    ratingCounts.toMap(),
                    averageRating,
                    stats.ratingNote,
                    ratingTotal
                )

                // A genre with id -1 gets a fixed color, and every other genre takes genreColors
                // at its position in the list. That list therefore needs an entry for each
                // position held by a genre whose id is not -1.
                val genres = genreStats?.genres?.mapIndexed { index, genre ->
                    val percent = genre.percent
                    val color = if (genre.id == -1L) 4292269009L else viewModel.genreColors[index]
                    GenreSlice(
                        genre.name,
                        percent,
                        "${percent.roundToInt()}%",
                        "${genre.count}${mediaType.unit}",
                        color
                    )
                }
                // Without genre stats there are no slices and the total is 0. Otherwise the total
                // adds up every genre's count.
                val genreSlices = genres ?: emptyList()
                val genreTotal = if (genreStats != null) genreStats.genres.sumOf { it.count } else 0

                val tags = stats.tagStats?.tags ?: emptyList()
                // Scales each tag count to between 0 and 1 by min-max. For example, counts 2, 5
                // and 8 give range 6 and weights 0, 0.5 and 1. When all counts are equal every tag
                // weighs 1.0, and with no tags the list is empty.
                val tagWeights = if (tags.isEmpty()) {
                    emptyList()
                } else {
                    val maxCount = tags.maxOf { it.count }
                    val minCount = tags.minOf { it.count }
                    val range = (maxCount - minCount).coerceAtLeast(1)
                    tags.map { tag ->
                        val weight = if (maxCount == minCount) 1.0f else (tag.count - minCount).toFloat() / range
                        TagWeight(tag.name, weight)
                    }
                }

                // Builds the same 24-hour distribution and peak search as the other branches: the
                // later entry wins a tie, and "--:--" is shown when there are no hour stats.
                val minutesByHour = (0..23).associateWith { 0L }.toMutableMap()
                var peakHour = -1
                var peakMinutes = -1
                for (stat in stats.hourStats) {
                    val hourMinutes = stat.minutes
                    val hour = stat.hour
                    minutesByHour[hour] = (minutesByHour[hour] ?: 0L) + hourMinutes
                    if (hourMinutes >= peakMinutes) {
                        peakMinutes = hourMinutes
                        peakHour = hour
                    }
                }
                // Only periods with positive minutes can be the peak, and Morning is the fallback
                // when none has any. periodMinutes is the denominator of the rounded share.
                var periodMinutes = 0L
                var peakPeriodMinutes = -1L
                var peakPeriod: PeriodStat? = null
                for (stat in stats.periodStats) {
                    val statMinutes = stat.minutes
                    periodMinutes += statMinutes
                    if (statMinutes > 0L && statMinutes >= peakPeriodMinutes) {
                        peakPeriodMinutes = statMinutes
                        peakPeriod = stat
                    }
                }
                val hoursByHour = minutesByHour.mapValues { it.value / 60.0 }
                val peakHourText = when {
                    peakHour < 0 -> "--:--"
                    peakHour < 10 -> "0$peakHour:00"
                    else -> "$peakHour:00"
                }
                val period = peakPeriod?.period ?: DayPeriod.Morning
                val periodShare = if (periodMinutes > 0L && peakPeriodMinutes > 0L) {
                    "${(peakPeriodMinutes.toDouble() / periodMinutes * 100.0).roundToInt()}%"
                } else {
                    "0%"
                }
                val hourDistribution = HourDistributionState(
                    hoursByHour,
                    peakHourText,
                    stats.periodTitle,
                    stats.periodDesc,
                    period,
                    periodShare
                )
                val otherHighlights = highlights.filter { it.type != HighlightType.TopPick }.chunked(2)

                // Pre-fills months 1 to 12 with zero so the chart has twelve bars in month order,
                // and sums each month stat's minutes into its month and the year's total.
                val minutesByMonth = (1..12).associateWith { 0.0 }.toMutableMap()
                var yearMinutes = 0L
                for (stat in monthStats) {
                    val monthValue = stat.month
                    val monthMinutes = stat.minutes
                    minutesByMonth[monthValue] = (minutesByMonth[monthValue] ?: 0.0) + monthMinutes
                    yearMinutes += monthMinutes.toLong()
                }
                // Divides by the number of month entries times 60, which gives hours per month
                // entry. For example, 900 minutes over 5 entries gives 3.0, which "#.#" shows as
                // "3".
                val average: Number = if (yearMinutes > 0L) yearMinutes.toDouble() / (monthStats.size * 60) else 0
                val averageLabel = if (yearMinutes < 1L) {
                    "<1" to "分钟"
                } else if (yearMinutes < 60L) {
                    yearMinutes.toString() to "分钟"
                } else {
                    DecimalFormat("#.#").format(average) to "小时"
                }
                // Converts each month's minutes to hours, and the average label gets a per-month
                // suffix rather than the per-day suffix used elsewhere.
                val monthlyChart = MonthlyChartState(
                    minutesByMonth.values.map { it / 60.0 },
                    averageLabel.first,
                    averageLabel.second + "/月"
                )
                collector.emit(
                    YearlyStatsUiState(
                        mediaType,
                        year,
                        overview,
                        monthlyChart,
                        hourDistribution,
                        monthPicks,
                        ratingDistribution,
                        genreSlices,
                        genreTotal,
                        tagWeights,
                        otherHighlights
                    )
                )
            }
        }
    }
}
