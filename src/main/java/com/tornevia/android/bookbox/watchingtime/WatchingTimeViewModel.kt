/*
 * Holds the watching-time records of one video and turns them into a single
 * `ReadingTimeListUiState` with list rows, summary figures, heat-map days and a monthly column
 * chart. `handleEvent` routes UI events. An `Initial` event with a new positive id starts
 * collecting the record flow and fires a remote refresh. Every emission of that flow rebuilds the
 * whole state in `onNewResponse`. Deleting, refreshing and exporting run their use-case calls on
 * the IO dispatcher inside `viewModelScope`, and plain flags reject repeat requests while one is
 * in flight.
 */
package com.tornevia.android.bookbox.watchingtime

import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState
import com.tornevia.android.bookbox.watchingtime.usecases.DeleteWatchingTime
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList
import com.tornevia.android.bookbox.watchingtime.usecases.RequestWatchingTimeList
import com.patrykandpatrick.vico.core.model.columnSeries
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WatchingTimeViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getWatchingTimeList: GetWatchingTimeList,
    private val requestWatchingTimeList: RequestWatchingTimeList,
    private val deleteWatchingTime: DeleteWatchingTime,
    private val getVideoUseCase: GetVideoUseCase,
    private val requestVideoSimpleDetailUseCase: RequestVideoSimpleDetailUseCase,
): BaseViewModel() {

    /**
     * Set while a refresh is running, so a `Retry` that arrives before it finishes is ignored.
     */
    private var listLoading: Boolean = false
    /**
     * Zero means no valid video was set yet; delete and export refuse to run while this is not
     * positive.
     */
    private var videoId: Long = 0
    private val _listState = MutableStateFlow(ReadingTimeListUiState())
    val listState: StateFlow<ReadingTimeListUiState> = _listState.asStateFlow()
    /**
     * Ids whose delete is still running; a second delete for the same id is dropped until the
     * first succeeds or fails.
     */
    private var deletingItemIds = mutableSetOf<Long>()
    /**
     * The latest list emitted by the flow, in the order it arrived; the current-item lookup and
     * export read from it.
     */
    private var watchingTimeItems: List<WatchingTime> = listOf()
    /**
     * Null when the id from `SetCurrentItem` is not in the latest emitted list.
     */
    var currentWatchingTime: WatchingTime? = null
    /**
     * Guards against starting a second export while one is fetching the video.
     */
    private var isExport = false

    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Builds both the month header text and the key that decides when a new header starts, e.g.
     * 2024-03-05 gives "2024年3月".
     */
    private val yearAndMonthFormat = DateTimeFormatter.ofPattern("yyyy年M月")

    fun handleEvent(event: WatchingTimeEvent) {
        when (event) {
            is WatchingTimeEvent.Initial -> onInitial(event.id)
            is WatchingTimeEvent.Retry -> onRetry()
            is WatchingTimeEvent.DeleteRecord -> onDeleteRecord(event.id)
            is WatchingTimeEvent.SetCurrentItem -> {
                // Looks only in the last emitted list, so an id that arrives before the flow has
                // emitted gives null.
                currentWatchingTime = watchingTimeItems.firstOrNull { it.id == event.id }
            }
            is WatchingTimeEvent.ShowSnackbar -> {
                _listState.update { it.copy(snackbar = event.state) }
            }
            is WatchingTimeEvent.DismissSnackbar -> {
                _listState.update { it.copy(snackbar = null) }
            }
            is WatchingTimeEvent.Export -> onExportData(event.callback)
            is WatchingTimeEvent.ExportFinished -> onExportFinished(event.value)
        }
    }

    private fun onInitial(id: Long) {
        // A non-positive id shows a snackbar and leaves `videoId`, the subscription and the flags
        // unchanged.
        if (id <= 0) {
            _listState.update {
                it.copy(
                    loadingState = LoadingState.NotYet,
                    snackbar = UiSnackbarState("无效的影片ID")
                )
            }
            return
        }
        // Repeating `Initial` with the same id neither resubscribes nor refetches; only `Retry`
        // requests again.
        if (videoId != id) {
            videoId = id
            subscribeToListUpdate()
            // The result of the request is discarded; fresh records reach the state only through
            // the flow collected by `subscribeToListUpdate`.
            onRequestList()
        }
    }

    private fun onRetry() {
        onRequestList()
    }

    private fun onDeleteRecord(id: Long) {
        // Reject a duplicate delete for the same id, or any delete before a valid video is set.
        if (deletingItemIds.contains(id) || videoId <= 0) return

        deletingItemIds.add(id)
        _listState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The list is not edited here; the removal shows up when the flow emits again.
                    deleteWatchingTime(id, videoId)
                }
                // The id is released on both success and failure, so a failed delete can be
                // retried.
                deletingItemIds.remove(id)
                _listState.update { it.copy(snackbar = UiSnackbarState("操作成功"), actionLoading = false) }
            } catch (e: Exception) {
                deletingItemIds.remove(id)
                _listState.update {
                    it.copy(
                        snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                        actionLoading = false
                    )
                }
            }
        }
    }

    private fun subscribeToListUpdate() {
        viewModelScope.launch {
            // The flow is bound to the `videoId` read when this coroutine starts. An error is
            // shown in a snackbar and ends collection.
            getWatchingTimeList(videoId)
                .catch { e ->
                    _listState.update {
                        it.copy(snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }
                .collect { onNewResponse(it) }
        }
    }

    private fun onRequestList() {
        // A refresh already in flight makes `Retry` and repeated requests no-ops.
        if (listLoading) return

        listLoading = true
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestWatchingTimeList(videoId)
                }
                // The flag is cleared after `withContext` returns or throws, so `Retry` works
                // again after either outcome.
                listLoading = false
                _listState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                listLoading = false
                _listState.update { it.copy(loadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Recomputes everything from scratch on each emission, in one pass over the records sorted
     * newest first.
     */
    private fun onNewResponse(items: List<WatchingTime>) {
        watchingTimeItems = items
        val uiItems = mutableListOf<UiReadingTimeItem>()

        // Counted in newest-first order, so with three completed records the newest gets "1 刷" and
        // the oldest "3 刷".
        var totalCompletedCount: Int = 0
        var minuteCount: Long = 0
        // Distinct record dates; their count is the day total and the divisor for the daily
        // average.
        var bookDatesSet: MutableSet<LocalDate> = mutableSetOf()
        var currentHeaderTitle: String = ""
        var currentDate: LocalDate? = null
        val today = LocalDate.now()
        // Newest record date, or today when there are no records; it becomes the first visible
        // heat-map month.
        val maxDate = items.maxByOrNull { it.dateAt }?.dateAt ?: today

        // Heat map starts on January 1st of the earliest year, at least one year before the current one
        val minDate = (items.minByOrNull { it.dateAt }?.dateAt
            ?: today).withMonth(1).withDayOfMonth(1).let {
            // E.g. earliest record 2021-06-10 gives 2021-01-01, while records only from the
            // current year give January 1st of the previous year.
            if (it.year == today.year) it.withYear(today.year - 1)
            else it
        }

        val calendarMap = LinkedHashMap<LocalDate, HeatMapDayItem>()
        val chartMap = LinkedHashMap<YearMonth, Long>()

        // Sorting is stable, so records on the same date keep the order in which they arrived.
        items.sortedByDescending {
            it.dateAt
        }.forEach { record ->
            bookDatesSet.add(record.dateAt)

            if (record.completed) totalCompletedCount++

            val title = record.dateAt.format(yearAndMonthFormat)
            // Because the records are sorted, each month's header is added exactly once, right
            // before that month's first record.
            if (currentHeaderTitle.isEmpty() || currentHeaderTitle != title) {
                currentHeaderTitle = title
                uiItems.add(UiReadingTimeItem.DateHeader(
                    key = "header_date_$currentHeaderTitle",
                    title = title
                ))
            }

            // Only the first record of each date carries the date, so month and day labels appear
            // once per day group.
            val currentRecord = mapUiItem(
                input = record,
                dateFlag = if (currentDate == null || currentDate != record.dateAt) record.dateAt else null,
                completedCount = totalCompletedCount
            )

            currentDate = record.dateAt
            uiItems.add(currentRecord)

            // The clock difference, e.g. 21:30 to 22:15 gives 1335 - 1290 = 45; the summary total
            // uses this, while the heat map and chart add up `durationMinute`.
            val minute = record.endTime.get(ChronoField.MINUTE_OF_DAY) - record.startTime.get(ChronoField.MINUTE_OF_DAY)
            minuteCount += minute

            // One heat-map entry per date, summing minutes and completed records, e.g. two
            // 30-minute records on one day give 60.
            val dayItem = calendarMap[record.dateAt]
            if (dayItem == null) {
                calendarMap[record.dateAt] = HeatMapDayItem(
                    ResourceType.VIDEO,
                    record.dateAt,
                    record.durationMinute,
                    completedCount = if (record.completed) 1 else 0
                )
            } else {
                calendarMap[record.dateAt] = dayItem.copy(
                    duration = dayItem.duration + record.durationMinute,
                    completedCount = if (record.completed) dayItem.completedCount + 1 else dayItem.completedCount
                )
            }

            // Minutes are summed per calendar month for the column chart.
            val monthMinute = chartMap[record.dateAt.yearMonth]
            if (monthMinute == null) {
                chartMap[record.dateAt.yearMonth] = record.durationMinute
            } else {
                chartMap[record.dateAt.yearMonth] = monthMinute + record.durationMinute
            }
        }

        _listState.update { state ->
            val heatMapStartDate = if (state.heatMapStartDate != null && state.heatMapStartDate!!.isBefore(minDate)) {
                state.heatMapStartDate
            } else {
                minDate
            }

            val duration = minuteCount.toDuration(DurationUnit.MINUTES)
            // Splits the total into hour and minute strings, e.g. 125 min gives ("2","5"), 120
            // gives ("2",""), and 0 gives ("","0") so the total is never fully blank.
            val durationCover = duration.toComponents { hours, minutes, _, _ ->
                var result = Pair("", "")
                if (hours > 0) {
                    result = result.copy(first = hours.toString())
                }
                if (minutes > 0) {
                    result = result.copy(second = minutes.toString())
                }
                if (result.first.isBlank() && result.second.isBlank()) {
                    result = result.copy(second = minutes.toString())
                }
                result
            }
            // Integer division over distinct days, e.g. 130 minutes on 3 days gives 43.
            val avgCover = if (bookDatesSet.size == 0) "0m" else Utils.coverMinuteToString(minuteCount / bookDatesSet.size)
            // `startDate` and `endDate` come from the first and last records as the flow delivered
            // them, not from the sorted list.
            state.copy(
                items = uiItems,
                completed = totalCompletedCount,
                totalDuration = durationCover,
                daily = avgCover,
                daySize = bookDatesSet.size.toString() + "天",
                startDate = items.firstOrNull()?.fullStartDate ?: "-",
                endDate = items.lastOrNull()?.fullEndDate ?: "-",
                heatMapStartDate = heatMapStartDate,
                heatMapEndDate = today,
                heatMapFirstVisibleMonth = maxDate,
                chartXAxisItems = chartMap.keys.sorted().map { it.format(DateTimeFormatter.ofPattern("yyyy/M")) },
                calendarItems = calendarMap.values.toList()
            )
        }
        // Runs on the producer in the state just written. With no records no series is added.
        listState.value.chartModelProducer.tryRunTransaction {
            if (chartMap.isNotEmpty()) columnSeries {
                // The sorted month order here matches the sorted `chartXAxisItems` labels, so x
                // index 0 lines up with the first label.
                val monthValues = chartMap.toSortedMap().values.toList()
                this@columnSeries.series(
                    x = List(monthValues.size) { index -> index },
                    y = monthValues
                )
            }
        }
    }

    private fun mapUiItem(input: WatchingTime, dateFlag: LocalDate?, completedCount: Int): UiReadingTimeItem.Item {
        // Counts whole minutes between start and end, and shows them as this row's duration text.
        val duration = ChronoUnit.MINUTES.between(input.startTime, input.endTime)
        // E.g. a flag of 2024-03-05 gives "3月" and "5"; rows without a flag get empty labels.
        val (monthLabel, dayLabel) = if (dateFlag != null) Pair(
            "${dateFlag.month.value}月",
            "${dateFlag.dayOfMonth}"
        ) else Pair("", "")
        return UiReadingTimeItem.Item(
            id = input.id,
            key = "item_${input.id}",
            month = monthLabel,
            day = dayLabel,
            timeDesc = "${input.startTime.format(timeFormat)} - ${input.endTime.format(timeFormat)}",
            duration = Utils.coverMinuteToString(duration),
            review = input.review,
            progressValue = input.progressValue.toFloat() / 100,
            progressDesc = input.progressLabel,
            tags = buildList {
                // Only completed records get the count tag, and the count is their rank from the
                // newest completed record.
                if (input.completed && completedCount > 0) {
                    add("$completedCount 刷")
                }
            }
        )
    }

    /**
     * On success `actionLoading` stays on and no snackbar is set; a later `ExportFinished` event
     * clears both.
     */
    private fun onExportData(callback: (List<WatchingTime>) -> Unit) {
        if (isExport || videoId <= 0) return
        isExport = true
        _listState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The stored video is used when present; only when it is missing is the simple
                // detail fetched on the IO dispatcher.
                val video = getVideoUseCase(videoId) ?: withContext(ioDispatcher) {
                    requestVideoSimpleDetailUseCase(videoId)
                }
                // The flag is cleared before the callback runs, so the callback may start another
                // export.
                isExport = false
                // Each record is copied with the video's title and caption filled in, and the
                // cached list is left unchanged.
                val preSave = watchingTimeItems.map {
                    it.copy(
                        videoTitle = video.video.title,
                        videoCaption = video.video.caption
                    )
                }
                callback(preSave)
            } catch (e: Exception) {
                isExport = false
                _listState.update {
                    it.copy(
                        snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                        actionLoading = false
                    )
                }
            }
        }
    }

    /**
     * Ends an export: shows the given snackbar, or clears it when null, and turns off the action
     * spinner.
     */
    private fun onExportFinished(snackbarState: UiSnackbarState?) {
        _listState.update {
            it.copy(
                snackbar = snackbarState,
                actionLoading = false
            )
        }
    }

}
