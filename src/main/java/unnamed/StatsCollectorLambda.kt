/*
 * Runs one suspend callback that picks a branch by caseId. Each branch casts context to the view
 * model it expects and value to the element type it collects, builds UI models from them, and
 * hands the result to delegate. Branch 4 instead forwards to a WorkSpecCallback. A caseId paired
 * with the wrong context or value type fails with a ClassCastException, so the three constructor
 * arguments must match.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.update

class StatsCollectorLambda(
    // 选择执行哪一个收集分支
    val caseId: Int,
    val delegate: Any?,
    val context: Any
) : SuspendBlock {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // Maps each milestone through the view model's config, then wraps the items with
                // toChapterList before emitting.
                val stateFlow =
                    (context as MilestoneViewModel5).config
                val onClick =
                    (value as List<MilestoneEntry>).map {
                        stateFlow.toVideoItem(it)
                    }
                (delegate as SuspendBlock).invoke(
                    onClick.toChapterList()
                )
            }

            1 -> {
                val stateIn =
                    (context as CollectionViewModel).config
                val onClick =
                    (value as List<CollectedVideo>).map { exposure ->
                        val video = exposure.video
                        val tag = exposure.tag
                        val savedAt = exposure.savedAt
                        // Without a tag the score is 0 and scored is false, and a tag with no note
                        // gives an empty note.
                        val score = tag?.score ?: 0f
                        val scored = tag != null
                        val description = tag?.summary() ?: ""
                        val note = tag?.note ?: ""
                        VideoListItem(
                            id = video.id,
                            cover = video.avatar,
                            platformRating = video.platformRating().toString(),
                            title = video.title,
                            description = video.summaryLine(),
                            savedAt = "收藏于 ${stringResource(savedAt).format(stateIn.formatter)}",
                            category = exposure.label,
                            score = score.div(100f),
                            summary = if (scored && note.isNotBlank()) {
                                description + " · " + note
                            } else {
                                description
                            },
                            weight = tag?.weight() ?: 0f,
                            scored = scored,
                            false,
                            false
                        )
                    }
                (delegate as SuspendBlock).invoke(onClick)
            }

            2 -> {
                val records = (value as List<WatchingTime2>)
                val vm = context as WatchRecordViewModel
                val fmt = vm.dateFormatter
                // Keeps the raw records on the view model before deriving the list and the stats.
                vm.records = records
                val dayGroupsFinal = ArrayList<WatchRecordItem>()
                val viewedDates = mutableSetOf<LocalDate>()
                val dayIndexMarks = mutableSetOf<Any>()
                var completedCount = 0
                var totalDuration = 0L
                // Counts time since the last completed record. For durations 30, 20 (COMPLETED)
                // and 10, cDuration is 30, then 50, then 10.
                var cumulativeDuration = 0L
                records.forEachIndexed { index, record ->
                    val duration = record.duration()
                    val status = record.status
                    val date = record.date
                    totalDuration += duration
                    val cDuration = cumulativeDuration + duration
                    // A date counts as viewed when it has positive duration or a status other than
                    // WANT_TO; the set removes duplicate days.
                    if (duration > 0 || status != ReadingStatus.WANT_TO) viewedDates.add(date)
                    if (status == ReadingStatus.COMPLETED) completedCount += 1
                    // Completed records get their running completion number, starting at 1, and
                    // all other records get 0.
                    val completedIndex = if (status == ReadingStatus.COMPLETED) completedCount else 0
                    var item = vm.buildRecordItem(index, record, null, completedIndex, cDuration)
                    // 视频合并逻辑，如果有后续，合并当前和后续的
                    if (record.continuation == 1) {
                        val nextRecord = records.getOrNull(index + 1)
                        if (nextRecord != null &&
                            nextRecord.startTime == LocalTime.MIN &&
                            nextRecord.date == date.plusDays(1)
                        ) {
                            item = vm.buildRecordItem(index, record, nextRecord, completedIndex, cDuration)
                            dayIndexMarks.add(nextRecord.id)
                        }
                    }
                    if (record.id !in dayIndexMarks) {
                        dayGroupsFinal.add(item)
                    }
                    if (status == ReadingStatus.COMPLETED) {
                        cumulativeDuration = 0
                    } else {
                        cumulativeDuration = cDuration
                    }
                }
                // endDate holds the earliest date and startDate the latest, so the header below
                // reads earliest to latest.
                val endRecord = records.minByOrNull { it.date }
                val endDate = endRecord?.date
                val startRecord = records.maxByOrNull { it.date }
                val startDate = startRecord?.date
                // Sums durations per date and keeps the date with the largest total. On a tie, the
                // date that appears first in the records wins, because groupBy keeps
                // first-appearance order.
                val maxDateDuration = records.groupBy { it.date }
                    .mapValues { (_, dayRecords) -> dayRecords.sumOf { it.duration() } }
                    .maxByOrNull { it.value }
                    ?.let { (date, total) -> date to total }

                val (duration, maxDateStr) = maxDateDuration?.let {
                    it.second.formatDuration2(null, true) to it.first.format(fmt)
                } ?: ("" to "")
                val statsDate = if (endDate != null && startDate != null) {
                    val start = endDate.format(fmt)
                    if (endDate == startDate) {
                        "概览统计($start)"
                    } else {
                        "概览统计($start - ${startDate.format(fmt)})"
                    }
                } else {
                    "概览统计"
                }
                // The item count is taken after merging, so merged continuations are counted once.
                vm.status.update {
                    WatchStatsState(
                        statsDate,
                        totalDuration.formatDuration2(null, true),
                        "${viewedDates.size}天",
                        "看完",
                        "${completedCount}刷",
                        duration,
                        maxDateStr,
                        dayGroupsFinal.size
                    )
                }
                (delegate as SuspendBlock).invoke(dayGroupsFinal.toList())
            }

            3 -> {
                val vm = context as WeekCalendarViewModel
                val weekFields = vm.weekFields
                val fmt = vm.fullDateFormatter
                val today = vm.today
                val monthDayFmt = vm.monthDayFormatter

                val day = value as LocalDate
                // Both ends are moved within the ISO Monday-to-Sunday week, so the range is always
                // Monday to Sunday, whatever weekFields says.
                val weekEnd = day.with(DayOfWeek.SUNDAY)
                val weekStart = day.with(DayOfWeek.MONDAY)
                // The short month-day form is used only when both ends fall in the current year; a
                // week that crosses a year boundary uses the full date format.
                val weekRange =
                    if (weekStart.year == weekEnd.year && weekStart.year == today.year) {
                        weekStart.format(monthDayFmt) to
                                weekEnd.format(monthDayFmt)
                    } else {
                        weekStart.format(fmt) to
                                weekEnd.format(fmt)
                    }
                (delegate as SuspendBlock).invoke(
                    WeekHeader(
                        weeklyDateRange = "${weekRange.first} - ${weekRange.second}",
                        weeklyNumber = "${weekEnd.get(weekFields.weekBasedYear())} · 第${
                            weekEnd.get(weekFields.weekOfWeekBasedYear())
                        }周",
                        weekStartDay = day
                    )
                )
            }

            4 -> {
                (delegate as WorkSpecCallback).onChanged(context as WorkItem, value as CoroutineContextElement?)
            }

            else -> {
                val vm = context as YearlyStatsViewModel
                val yearStats = value as YearlyStatsData?
                if (yearStats == null) {
                    YearReportState(vm.year)
                } else {
                    val totalTime = yearStats.totalTime
                    val stats = yearStats.bvs
                    val highlights = yearStats.highlights
                    val topPicks = highlights.filter {
                        it.type == HighlightType.TopPick
                    }
                    // Top-pick highlights feed the detail source. The detail flow lists their
                    // covers first, then the covers of items with at least one completion.
                    vm.detailSource.update { topPicks }
                    vm.detailFlow.update {
                        topPicks.map { it.cover } + stats.filter { it.completedCount > 0 }
                            .map { it.cover }
                    }
                    stats.groupBy { it.cover }
                    val type = vm.date
                    val year = vm.year
                    val color = type.colors()
                    val unit = type.unitLabel()
                    val category = when (type) {
                        MediaType.BOOK -> "阅读报告"
                        MediaType.VIDEO -> "观影报告"
                    }
                    // The headline number counts only items with completions, while the subtitle
                    // counts every item.
                    val itemCount = stats.filter { it.completedCount > 0 }.size
                    val yearCard = ScreenArgs(
                        (color.primary as Pair<*, *>).second as String,
                        "$itemCount",
                        unit,
                        "涉猎 **${stats.size}** $unit"
                    )
                    val formatMinutesOrHours = formatAverage(1, yearStats.dailyAverage)
                    val total = totalTime.formatMinutesOrHours()
                    // A total time of 0 or less is shown as "< 1" minutes instead of the formatted
                    // value.
                    val title = if (totalTime <= 0) "< 1" else total.first
                    val avgRead = if (totalTime <= 0) "分钟" else total.second
                    val timeCard = ScreenArgs(
                        "时长",
                        title,
                        avgRead,
                        "日均 **${formatMinutesOrHours.first}** ${formatMinutesOrHours.second}"
                    )
                    // 点阵展示最多取前 80 条
                    val shelfGridItems = (if (stats.size > 80) stats.subList(0, 80) else stats)
                        .sortedWith(ItemComparator(13))
                        .filter { it.cover.isNotBlank() }
                    val shelfCovers = shelfGridItems.map { it.cover }.take(5)

                    val header = "${year}年$category"
                    val chartPoints = yearStats.chartData.toChapterList()
                    YearReportState(
                        year,
                        header,
                        yearCard,
                        timeCard,
                        chartPoints,
                        shelfCovers
                    )
                }.let {
                    (delegate as SuspendBlock).invoke(it)
                }
            }
        }
    }
}
