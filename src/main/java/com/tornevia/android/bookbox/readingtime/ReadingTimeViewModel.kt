/*
 * Backs a book's reading-time screen through one StateFlow of ReadingTimeListUiState, which every
 * event handler updates. Once a positive book id arrives, it collects that book's stored record
 * list and separately asks for a refresh of it. Each emitted list goes through onNewResponse,
 * which builds timeline rows, heat-map day totals, monthly chart columns and summary figures in
 * one pass. Delete and export also read bookId, so each returns early until a valid Initial event
 * has set it. Mutable flags and a set of ids stop the same action from running twice at once.
 */
package com.tornevia.android.bookbox.readingtime

import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetReadingTimeListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestReadingTimeListUseCase
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.Utils.coverMinuteToString
import com.tornevia.android.bookbox.readingtime.usecases.DeleteReadingTimeUseCase
import com.patrykandpatrick.vico.core.model.columnSeries
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReadingTimeViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getReadingTimeList: GetReadingTimeListUseCase,
    internal val requestReadingTimeList: RequestReadingTimeListUseCase,
    internal val deleteReadingTime: DeleteReadingTimeUseCase,
    private val getBookUseCase: GetBookUseCase,
    internal val requestBookUseCase: RequestBookSimpleDetailUseCase,
): BaseViewModel() {

    /**
     * Zero means no book is selected yet. Delete and export return early while this is not
     * positive, but Retry does not check it.
     */
    private var bookId: Long = 0
    /**
     * Holds the record picked by SetCurrentItem from the latest list, or null when that id is not
     * in the list.
     */
    var currentReadingTime: ReadingTime? = null
    /**
     * Set while an export runs; cleared on both success and failure so a later export can start.
     */
    private var isExport = false
    /**
     * Guards onRequestList so that Retry events arriving during a request start no second request.
     */
    private var listLoading = false
    /**
     * The collector of the current book's list, kept so that a book change can cancel it and only
     * one book feeds the state.
     */
    private var listJob: Job? = null
    private val _listState = MutableStateFlow(ReadingTimeListUiState())
    val listState: StateFlow<ReadingTimeListUiState> = _listState.asStateFlow()
    /**
     * Ids whose delete call is still in flight; a second delete of the same id is ignored until
     * the first one ends.
     */
    private var deletingItemIds: MutableSet<Long> = mutableSetOf()
    /**
     * The last list emitted by the flow; SetCurrentItem and export read from it.
     */
    private var readingTimeItems: List<ReadingTime> = listOf()
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Gives the year followed by the unpadded month; the result is both the timeline header title
     * and part of its key.
     */
    private val yearAndMonthFormat = DateTimeFormatter.ofPattern("yyyy年M月")

    fun handleEvent(event: ReadingTimeEvent) {
        when (event){
            is ReadingTimeEvent.Initial -> onInitial(event.id)
            is ReadingTimeEvent.Retry -> onRetry()
            is ReadingTimeEvent.DeleteRecord -> onDeleteRecord(event.id)
            is ReadingTimeEvent.SetCurrentItem -> {
                currentReadingTime = readingTimeItems.find { it.id == event.id }
            }
            is ReadingTimeEvent.ShowSnackbar -> _listState.update { it.copy(snackbar = event.state) }
            is ReadingTimeEvent.DismissSnackbar -> _listState.update { it.copy(snackbar = null) }
            is ReadingTimeEvent.Export -> onExportData(event.callback)
            is ReadingTimeEvent.ExportFinished -> onExportFinished(event.value)
        }
    }

    private fun onInitial(id: Long){
        // An invalid id only shows a snackbar and resets loadingState; bookId and any running
        // subscription are kept.
        if(id <= 0) {
            _listState.update {
                it.copy(
                    loadingState = LoadingState.NotYet,
                    snackbar = UiSnackbarState("无效的图书ID")
                )
            }
            return
        }
        // Repeating the same id does nothing, so a repeated Initial event starts no new collection
        // or request.
        if(bookId != id) {
            bookId = id
            subscribeToListUpdate()
            onRequestList()
        }
    }

    private fun onRetry(){
        onRequestList()
    }

    private fun onDeleteRecord(id: Long) {
        // A duplicate delete for an id already being deleted is dropped.
        if(deletingItemIds.contains(id)) return
        else if(bookId <= 0) return

        deletingItemIds.add(id)
        _listState.update { it.copy(actionLoading = true) }

        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteReadingTime(id, bookId)
                }
                deletingItemIds.remove(id)
                _listState.update {
                    it.copy(
                        snackbar = UiSnackbarState("操作成功"),
                        actionLoading = false
                    )
                }
            } catch (exception: Exception) {
                deletingItemIds.remove(id)
                _listState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            exception.message ?: "出了些问题(exception.msg is empty)"
                        ),
                        actionLoading = false
                    )
                }
            }
        }
    }

    private fun subscribeToListUpdate() {
        // Cancelling first stops the previous book's flow from writing into the state after the
        // switch.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            getReadingTimeList(bookId)
                .catch { exception ->
                    _listState.update {
                        // An error only shows a snackbar and leaves loadingState alone. After
                        // catch the flow completes, so collection stops until a different book id
                        // subscribes again.
                        it.copy(snackbar = UiSnackbarState(exception.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }
                .collect(::onNewResponse)
        }
    }

    private fun onRequestList() {
        // The flag is reset in both branches below; if it were not, every later refresh or Retry
        // would be ignored.
        if(listLoading) return
        listLoading = true
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){
                    requestReadingTimeList(bookId)
                }
                listLoading = false
                _listState.update {
                    it.copy(loadingState = LoadingState.Success())
                }
            } catch (exception: Exception){
                listLoading = false
                _listState.update {
                    it.copy(loadingState = LoadingState.fromError(exception))
                }
            }
        }
    }

    /**
     * Called for each emitted list. The list is walked newest date first, and the timeline, heat
     * map, month totals and counters are filled at the same time.
     */
    internal fun onNewResponse(items: List<ReadingTime>) {
        readingTimeItems = items
        var completedCount = 0
        // total reading time in minutes
        var duration = 0L

        val now = LocalDate.now()
        val startDate = items.minByOrNull { it.dateAt }?.dateAt ?: now
        val endDate = items.maxByOrNull { it.dateAt }?.dateAt ?: now
        // Example: earliest record in the current year Y gives Jan 1 of Y-1, so the heat map
        // always spans at least the previous year; an earliest record in Y-3 gives Jan 1 of Y-3.
        // An empty list falls back to today, so it also gives Jan 1 of Y-1.
        val yearStart = startDate.withMonth(1).withDayOfMonth(1)
        val heatMapStartDate = if(yearStart.year == now.year){
            yearStart.withYear(now.year - 1)
        }else{
            yearStart
        }

        //for timeline list
        val timelineMap = mutableListOf<UiReadingTimeItem>()
        // An empty string means no header has been added yet, so the first record always gets one.
        var lastMonthYear = ""
        var lastDate: LocalDate? = null

        // for HeatMap
        val groupByDate = mutableMapOf<LocalDate, HeatMapDayItem>()
        // for MonthCount chartEntryModel
        val groupByYearAndMonth = mutableMapOf<YearMonth, Long>()
        val handledDates = mutableSetOf<LocalDate>()
        for(item in items.sortedByDescending { it.dateAt }){
            handledDates.add(item.dateAt)
            // This count runs from the newest record downward, so each completed item's label
            // shows how many completed records come at or after it; the newest completed one gets
            // 1.
            if(item.completed) completedCount++
            duration += item.endTime[ChronoField.MINUTE_OF_DAY] - item.startTime[ChronoField.MINUTE_OF_DAY]

            // Minutes come from minute-of-day differences, e.g. 09:30 to 10:15 gives 615 - 570 =
            // 45.
            val yearAndMonth = item.dateAt.format(yearAndMonthFormat)
            //insert a new header when month changed
            if(lastMonthYear.isEmpty() || lastMonthYear != yearAndMonth){
                lastMonthYear = yearAndMonth
                timelineMap.add(
                    UiReadingTimeItem.DateHeader(
                        key = "header_date_${yearAndMonth}",
                        title = yearAndMonth,
                    )
                )
            }
            // Only the first row of each date carries that date; later rows on the same day pass
            // null and show a blank month and day.
            val mappedItem = mapUiItem(
                item = item,
                dataFlag = if(lastDate != null && lastDate == item.dateAt) {
                    null
                }else{
                    item.dateAt
                },
                completedCount = completedCount
            )
            timelineMap.add(mappedItem)
            lastDate = item.dateAt

            // Adds up minutes and completions per day for the heat map, using durationMinute
            // instead of the times above.
            val existDateGroup = groupByDate[item.dateAt]
            if(existDateGroup == null){
                groupByDate[item.dateAt] = HeatMapDayItem(
                    resourceType = ResourceType.BOOK,
                    dateAt = item.dateAt,
                    duration = item.durationMinute,
                    completedCount = if(item.completed) 1 else 0
                )
            }else{
                groupByDate[item.dateAt] = existDateGroup.copy(
                    duration = existDateGroup.duration + item.durationMinute,
                    completedCount = if (item.completed) existDateGroup.completedCount + 1 else existDateGroup.completedCount
                )
            }

            // group by yearAndMonth
            val monthValue = item.dateAt.yearMonth
            // Sums durationMinute per calendar month for the chart columns.
            val monthCount = groupByYearAndMonth[monthValue]
            if(monthCount == null){
                groupByYearAndMonth[monthValue] = item.durationMinute
            }else{
                groupByYearAndMonth[monthValue] = monthCount + item.durationMinute
            }
        }

        // bind data to display view
        _listState.update { state ->
            state.copy(
                items = timelineMap,
                startDate = items.firstOrNull()?.fullStartDate ?: "-",
                endDate = items.lastOrNull()?.fullEndDate ?: "-",
                heatMapStartDate = if(state.heatMapStartDate != null && state.heatMapStartDate.isBefore(heatMapStartDate)){
                    // Keeps the earlier of the stored and newly computed start, so the heat-map
                    // range never gets shorter across emissions.
                    state.heatMapStartDate
                } else {
                    heatMapStartDate
                },
                heatMapEndDate = now,
                heatMapFirstVisibleMonth = endDate,
                completed = completedCount,
                daySize = "${handledDates.size}天",
                totalDuration = duration.toDuration(DurationUnit.MINUTES).toComponents { hours, minutes, _, _ ->
                    var all = "" to ""
                    if (hours > 0) all = all.copy(first = hours.toString())
                    if (minutes > 0) all = all.copy(second = minutes.toString())
                    if(all.first.isBlank() && all.second.isBlank()){
                        all = all.copy(second = minutes.toString())
                    }
                    all
                },
                daily = if(handledDates.size == 0) "0m" else {
                    // This is the average per distinct reading day, using integer division: 100
                    // minutes over 3 days gives 33.
                    coverMinuteToString(duration / handledDates.size)
                },
                calendarItems = groupByDate.values.toList(),
                chartXAxisItems = groupByYearAndMonth.keys.sorted().map {
                    // The months are sorted ascending, matching the order of the chart values
                    // below.
                    it.format(DateTimeFormatter.ofPattern("yyyy/M"))
                },
            )
        }
        //full chart
        _listState.value.chartModelProducer.tryRunTransaction {
            // X positions are 0..n-1 over the sorted months that have records, so index i lines up
            // with chartXAxisItems[i] and months with no records are left out. An empty map adds
            // no series.
            if(groupByYearAndMonth.isNotEmpty()) {
                columnSeries {
                    val values = groupByYearAndMonth.toSortedMap().values
                    val size = values.size
                    val ids = (0 until size).toList()
                    series(ids, values.toList())
                }
            }
        }
    }

    private fun mapUiItem(item: ReadingTime, dataFlag: LocalDate?, completedCount: Int)
    : UiReadingTimeItem.Item {
        // Per-row duration comes from the whole minutes between the start and end times.
        val duration = coverMinuteToString(ChronoUnit.MINUTES.between(item.startTime, item.endTime))
        // A null flag gives empty month and day strings, which hide the date on repeated rows.
        val date = dataFlag.let {
            if(it != null) {
                "${it.month.value}月" to it.dayOfMonth.toString()
            } else {
                "" to ""
            }
        }
        val labels = mutableListOf<String>()
        if(item.completed) {
            // completedCount was already incremented for this item, so a completed item always
            // gets a label.
            if(completedCount > 0) {
                labels.add("$completedCount 刷")
            }
        }
        // A completed record always shows 100%; otherwise the custom percent is shown, followed by
        // the custom progress text in parentheses when it is not blank.
        val rate: Pair<Int, String> = if(item.completed) {
            100 to "100%"
        } else {
            var per = "${item.progressCustomPercent}%"
            if(item.progressCustom.isNotBlank()) {
                per += "(${item.progressCustom})"
            }
            item.progressCustomPercent to per
        }
        // progressValue divides the percent by 100, so 45 becomes 0.45.
        return UiReadingTimeItem.Item(
            id = item.id,
            key = "item_${item.id}",
            month = date.first,
            day = date.second,
            timeDesc = "${item.startTime.format(timeFormat)} - ${item.endTime.format(timeFormat)}",
            duration = duration,
            review = item.review,
            progressValue = rate.first.toFloat() / 100,
            progressDesc = rate.second,
            tags = labels.toList(),
        )
    }

    private fun onExportData(callback: (List<ReadingTime>) -> Unit){
        // Ignored while an export is running or before a valid book has been set.
        if(isExport || bookId <= 0) return

        isExport = true
        _listState.update { it.copy(actionLoading = true) }

        viewModelScope.launch {
            try {
                // Tries the local lookup first and asks on the IO dispatcher only when it returns
                // null.
                val book = getBookUseCase(bookId) ?: withContext(ioDispatcher){
                    requestBookUseCase(bookId)
                }
                // Success leaves actionLoading on; it is cleared by the ExportFinished event once
                // the callback's work has reported back.
                isExport = false
                // Every cached record is copied with the book's title and caption before it is
                // handed to the caller.
                callback.invoke(
                    readingTimeItems.map {
                        it.copy(
                            bookTitle = book.book.title,
                            bookCaption = book.book.caption,
                        )
                    }
                )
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
     * Ends an export: shows the given snackbar, or clears it on null, and turns off actionLoading.
     */
    private fun onExportFinished(snackbarState: UiSnackbarState?) {
        _listState.update { it.copy(
            snackbar = snackbarState,
            actionLoading = false
        ) }
    }
}
