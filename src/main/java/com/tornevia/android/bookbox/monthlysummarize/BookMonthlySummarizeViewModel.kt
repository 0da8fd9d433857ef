/*
 * Drives a monthly reading-time summary screen for books. Callers send MonthlySummarizeEvent
 * values to handleEvent. Loading a month goes through onRequest, which fetches that month's
 * sessions on the IO dispatcher, maps each one to a UiSummarizeItem and passes the list to
 * onNewItems. onNewItems folds the sessions into a daily heat map, weekday totals, per-session
 * time spans, per-book totals, reading and finished lists and two statistics, all written to
 * listState. actionState separately carries the bar title, loading state and snackbar, and its
 * loading flag keeps requests from overlapping.
 */
package com.tornevia.android.bookbox.monthlysummarize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSummarizeItem
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSummarizeMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookMonthlySummarizeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestBookSummarize: RequestBookSummarize,
    private val uiSummarizeMapper: UiSummarizeMapper,
) : ViewModel() {
    /**
     * Set by the first Initial event, so later Initial events do not refetch; Refresh is what
     * reloads.
     */
    private var isInitial = false

    /**
     * Holds the title, loading state and current snackbar; a snackbar stays until a
     * DismissSnackbar event clears it.
     */
    private val _actionState = MutableStateFlow(MonthSummarizeActionUiState())

    val actionState: StateFlow<MonthSummarizeActionUiState> = _actionState.asStateFlow()

    /**
     * Holds the chart and list data built by onNewItems, plus the month it belongs to.
     */
    private val _listState = MutableStateFlow(MonthlySummarizeUiState())
    val listState: StateFlow<MonthlySummarizeUiState> = _listState.asStateFlow()

    fun handleEvent(event: MonthlySummarizeEvent) {
        when (event) {
            is MonthlySummarizeEvent.Initial -> onInitial()
            is MonthlySummarizeEvent.ChangeYearMonth -> onChangeYearMonth(event.date)
            is MonthlySummarizeEvent.Refresh -> onRefresh()
            is MonthlySummarizeEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            is MonthlySummarizeEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
        }
    }

    /**
     * Reads whatever state is current at call time, so a call made during a load pairs the new
     * title with the previous month's lists.
     */
    fun getPosterData(): MonthlySummarizePosterData =
        MonthlySummarizePosterData(
            monthlySummarizeData = _listState.value,
            barTitle = actionState.value.barTitle,
            resourceType = ResourceType.BOOK
        )

    /**
     * Captured once when the ViewModel is created, so the future-month check keeps comparing
     * against that month for the ViewModel's whole life.
     */
    private val now = YearMonth.now()

    /**
     * Refresh reloads this month. onRequest sets it before the fetch finishes, so it can name a
     * month whose load failed.
     */
    var yearMonth: YearMonth = YearMonth.now()

    /**
     * Formats each session's start and end, giving text such as "09:05-10:30".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private fun onRefresh() {
        onRequest(yearMonth)
    }

    private fun onInitial() {
        if (!isInitial) {
            isInitial = true
            onRequest(yearMonth)
        }
    }

    private fun onChangeYearMonth(date: YearMonth) {
        // Selecting the month already shown does nothing.
        if (yearMonth == date) return
        // Months after the creation month are cleared locally: an empty onNewItems zeroes the
        // statistics, leaves seven empty weekday bars and shows the placeholder slice. The bar
        // title and listState's yearMonth are not changed here.
        if (date.isAfter(now)) {
            onNewItems(listOf())
            yearMonth = date
        } else {
            // If a load is running, onRequest drops this change and yearMonth keeps the old month.
            onRequest(date)
        }
    }

    private fun onRequest(date: YearMonth) {
        // A request made while loading is ignored, not queued.
        if (_actionState.value.isLoading) return
        yearMonth = date
        _actionState.update {
            it.copy(
                barTitle = "${date.format(DateTimeFormatter.ofPattern("yyyy年M月"))}阅读时长统计",
                loading = LoadingState.Loading
            )
        }

        // The target month is stored before the fetch, so the screen shows it while loading.
        _listState.update {
            it.copy(yearMonth = date)
        }

        viewModelScope.launch {
            try {
                // Fetching and mapping both run on the IO dispatcher; only the finished list comes
                // back.
                val items = withContext(dispatchersProvider.io()) {
                    requestBookSummarize.invoke(date.year, date.month)
                        .map { uiSummarizeMapper.mapFromReadingTime(it) }
                }
                // The lists are written before loading becomes Success, so observers of Success
                // already find the new data.
                onNewItems(items)
                _actionState.update { it.copy(loading = LoadingState.Success()) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = e.message.orEmpty()
                                .ifEmpty { "出了些问题(exception.msg is empty)" }
                        ),
                        loading = LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    private fun onNewItems(list: List<UiSummarizeItem>) {
        // The number of keys is the number of days with reading, which is the divisor for the
        // daily average.
        val dailyDuration = mutableMapOf<LocalDate, Long>()
        // every weekday starts at zero so the weekly chart always has seven bars
        val weeklyDuration: MutableMap<DayOfWeek, Long> =
            DayOfWeek.values().associate { it to 0L }.toMutableMap()
        // Per-book slices keyed by resource id, accumulating hours. mutableMapOf keeps insertion
        // order, so slices follow each book's first appearance.
        val charts = mutableMapOf<Long, UiChartEntry>()
        val readingList = mutableMapOf<Long, UiResource>()
        val finishedList = mutableMapOf<Long, UiResource>()
        val resourceDuration = mutableMapOf<Long, Long>()

        val durationList = mutableListOf<UiChartEntry>()

        list.forEach { item ->
            val date = item.dateAt
            val dayOfWeek = date.dayOfWeek
            val id = item.resource.id
            // These sums add durationMinute per date, weekday and book; the elvis branch handles
            // the first time a key is seen.
            dailyDuration[date] = dailyDuration[date]?.plus(item.durationMinute)
                ?: item.durationMinute
            weeklyDuration[dayOfWeek] =
                weeklyDuration[dayOfWeek]?.plus(item.durationMinute) ?: item.durationMinute
            resourceDuration[id] = resourceDuration[id]?.plus(item.durationMinute)
                ?: item.durationMinute

            durationList.add(
                UiChartEntry(
                    id = item.resource.id,
                    title = item.resource.title,
                    xValue = item.startTime.hour.toFloat() + item.startTime.minute.toFloat() / 60f,
                    yValue = item.endTime.hour.toFloat() + item.endTime.minute.toFloat() / 60f,
                    description = "${item.resource.title}\n${item.startTime.format(timeFormatter)}-${
                        item.endTime.format(
                            timeFormatter
                        )
                    }"
                )
            )
            // A book is in exactly one of the two lists, and the last of its sessions in list
            // order decides which.
            if (item.completed) {
                finishedList[id] = item.resource
                readingList.remove(id)
            } else {
                readingList[id] = item.resource
                finishedList.remove(id)
            }
            // Adds this session's hours to the book's slice; for example, 45 then 30 minutes give
            // 0.75 + 0.5 = 1.25. The first session creates the slice with x at 0 and the book's
            // avatar.
            charts[id]?.let { chart ->
                charts[id] =
                    chart.copy(yValue = chart.yValue + item.durationMinute / 60f)
            } ?: let {
                charts[id] = UiChartEntry(
                    id = id,
                    title = item.resource.title,
                    xValue = 0f,
                    yValue = item.durationMinute / 60f,
                    avatar = item.resource.avatar
                )
            }
        }

        val totalDuration = resourceDuration.values.sum()
        val totalDurationString = Utils.coverMinuteToString(totalDuration, "0")
        // Integer division over reading days only; for example, 300 minutes over 4 days gives 75.
        // An empty month shows "0".
        val averageDurationString =
            if (dailyDuration.isNotEmpty()) Utils.coverMinuteToString(totalDuration / dailyDuration.keys.size, "0")
            else "0"

        // Only matters when there is exactly one slice.
        val yValue = charts.values.firstOrNull()?.yValue ?: 0f

        val finalCharts = when {
            // placeholder slice so the chart is never empty
            charts.values.isEmpty() -> listOf(
                UiChartEntry(
                    id = 0L,
                    title = "",
                    xValue = 0F,
                    yValue = 1F,
                    description = ""
                )
            )

            // A lone book with zero minutes would give an invisible slice, so it is drawn at full
            // size with "(0)" appended to its title.
            charts.values.size == 1 && yValue <= 0f -> listOf(charts.values.first()
                .copy(
                    yValue = 1f,
                    description = "${charts.values.first().title}(0)"
                )
            )

            else -> charts.values.map {
                // Labels show hours with at most one decimal; for example, 1.5 gives "1.5h" and
                // 2.0 gives "2h".
                it.copy(description = "${it.title}(${DecimalFormat("#.#h").format(it.yValue)})")
            }
        }

        // Replaces all data fields together. Weekly entries run Monday to Sunday, with id and x
        // set to the ISO day number 1 to 7, y in hours (90 minutes gives 1.5) and names in the
        // default locale. Reading and finished entries get their book's total minutes as
        // durationText.
        _listState.update {
            it.copy(
                dailyList = dailyDuration.mapValues { day ->
                    UiHeatItem(day.value)
                },
                durationList = durationList.toList(),
                weeklyList = weeklyDuration.map { week ->
                    week.key.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ).let { dayString ->
                        UiChartEntry(
                            id = week.key.value.toLong(),
                            title = dayString,
                            xValue = week.key.value.toFloat(),
                            yValue = week.value.toFloat() / 60,
                            description = Utils.coverMinuteToString(week.value, "0小时")
                        )
                    }
                },
                durationEntries = finalCharts,
                readingList = readingList.values.toList().map { r ->
                    r.copy(
                        durationText = Utils.coverMinuteToString(resourceDuration[r.id] ?: 0L)
                    )
                },
                finishedList = finishedList.values.toList().map { r ->
                    r.copy(
                        durationText = Utils.coverMinuteToString(resourceDuration[r.id] ?: 0L)
                    )
                },
                statistic = listOf("总时长" to totalDurationString, "平均每天" to averageDurationString)
            )
        }
    }
}
