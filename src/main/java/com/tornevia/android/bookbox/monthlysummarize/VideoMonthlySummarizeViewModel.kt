/*
 * Builds the monthly video-watching summary screen from the watch records of one month and
 * publishes it as two state flows: list content and screen actions (bar title, loading state,
 * snackbar). Events go through handleEvent, and each load goes through onRequest. onRequest sets
 * the title and month first, fetches and maps the records on the IO dispatcher, then passes them
 * to onNewItems. onNewItems folds them in one pass into per-date, per-weekday and per-resource
 * totals and replaces the list state. Loading is skipped while a request is running, and only the
 * first Initial event triggers a fetch.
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
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoMonthlySummarizeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSummarize: RequestVideoSummarize,
    private val uiSummarizeMapper: UiSummarizeMapper,
) : ViewModel() {

    /**
     * Set by the first Initial event so that later Initial events do nothing; Refresh does not
     * check it.
     */
    private var isInitial = false
    private val _actionState = MutableStateFlow(MonthSummarizeActionUiState())
    val actionState: StateFlow<MonthSummarizeActionUiState> = _actionState.asStateFlow()
    private val _listState = MutableStateFlow(MonthlySummarizeUiState())
    val listState: StateFlow<MonthlySummarizeUiState> = _listState.asStateFlow()
    /**
     * Captured once when the ViewModel is created and used only to decide whether a chosen month
     * is in the future; yearMonth is the month on screen and is updated by onRequest and by the
     * future-month branch.
     */
    private val now = YearMonth.now()
    var yearMonth: YearMonth = YearMonth.now()

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Dismiss and Show only touch the snackbar field of the action state; the other events may
     * start a load.
     */
    fun handleEvent(event: MonthlySummarizeEvent) {
        when (event) {
            is MonthlySummarizeEvent.Refresh -> onRefresh()
            is MonthlySummarizeEvent.Initial -> onInitial()
            is MonthlySummarizeEvent.ChangeYearMonth -> onChangeYearMonth(event.date)
            is MonthlySummarizeEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            is MonthlySummarizeEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
        }
    }

    /**
     * Takes a snapshot of the current values, so a poster built during a load shows whatever the
     * list held before it.
     */
    fun getPosterData() = MonthlySummarizePosterData(
        listState = listState.value,
        barTitle = actionState.value.barTitle,
        type = ResourceType.VIDEO
    )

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
        // Choosing the month already on screen does nothing, so no duplicate request is made.
        if (yearMonth == date) return

        // A future month has nothing to fetch, so it is cleared locally without a request; note
        // that the bar title keeps its previous value in this branch.
        if (date.isAfter(now)) {
            // With no items the list gets an empty heat map, seven zero weekday bars, the
            // placeholder resource entry and an average of "0".
            onNewItems(emptyList())
            yearMonth = date
        } else {
            onRequest(date)
        }
    }

    private fun onRequest(date: YearMonth) {
        // While a load runs, a new request returns at once, without changing yearMonth, the title
        // or the month in the list state.
        if (_actionState.value.isLoading) return

        // The title and month change before the fetch, so the screen names the new month while
        // loading; if the fetch fails they keep the new month while the items stay from the old
        // one.
        _actionState.update {
            it.copy(
                barTitle = date.format(DateTimeFormatter.ofPattern("yyyy年M月")) + "观影时长统计",
                loadingState = LoadingState.Loading
            )
        }
        _listState.update {
            it.copy(yearMonth = date)
        }
        yearMonth = date

        // The coroutine belongs to viewModelScope, so it ends when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Fetching and mapping run on the IO dispatcher; onNewItems and the state updates
                // run after withContext returns to the launching context.
                val newItems = withContext(dispatchersProvider.io()) {
                    requestSummarize(year = date.year, month = date.month).map {
                        uiSummarizeMapper.mapFromWatchingTime(it)
                    }
                }
                onNewItems(newItems)
                _actionState.update {
                    it.copy(loadingState = LoadingState.Success())
                }

            } catch (exception: Exception) {
                // Any exception becomes a snackbar with its message, or a fixed fallback text when
                // the message is null or empty, plus an error loading state; the list state is
                // left unchanged.
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = (exception.message ?: "").ifEmpty { "出了些问题(exception.msg is empty)" }
                        ),
                        loadingState = LoadingState.fromError(exception)
                    )
                }
            }
        }
    }

    /**
     * Every output is rebuilt from the given items alone, so earlier state is replaced, not
     * merged.
     */
    private fun onNewItems(newItems: List<UiSummarizeItem>) {
        val days = mutableMapOf<LocalDate, Long>()
        // All seven weekdays start at zero, so the weekday chart always has seven bars even for
        // days without records.
        val weeks = DayOfWeek.values().associateWith { 0L }.toMutableMap()
        val uiResourceMap = mutableMapOf<Long, UiChartEntry>()
        val doneResources = mutableMapOf<Long, UiResource>()
        val undoneResources = mutableMapOf<Long, UiResource>()
        val totalMinutesMapById = mutableMapOf<Long, Long>()
        val chartEntries = mutableListOf<UiChartEntry>()
        newItems.forEach { item ->
            val date = item.dateAt
            val day = item.dateAt.dayOfWeek
            val resourceId = item.resource.id
            // Sessions on the same date add up, e.g. 30 and 45 minutes on one day give 75.
            days[date] = (days[date] ?: 0L) + item.durationMinute
            weeks[day] = (weeks[day] ?: 0L) + item.durationMinute
            totalMinutesMapById[resourceId] =
                (totalMinutesMapById[resourceId] ?: 0L) + (item.durationMinute)

            // One timeline entry per session, with start and end as fractional hours: 20:30 to
            // 22:15 gives startValue 20.5 and yValue 22.25.
            chartEntries.add(
                UiChartEntry(
                    id = item.resource.id,
                    title = item.resource.title,
                    startValue = item.startTime.hour.toFloat() + item.startTime.minute / 60f,
                    yValue = item.endTime.hour + item.endTime.minute / 60f,
                    tooltip = "${item.resource.title}\n${item.startTime.format(timeFormatter)}-${
                        item.endTime.format(
                            timeFormatter
                        )
                    }"
                )
            )

            // The last item for a resource in list order decides which list it ends up in; it is
            // never in both maps.
            if (item.completed) {
                doneResources[resourceId] = item.resource
                undoneResources.remove(resourceId)
            } else {
                undoneResources[resourceId] = item.resource
                doneResources.remove(resourceId)
            }

            // Hours add up per resource, e.g. sessions of 90 and 30 minutes give 1.5 + 0.5 = 2.0.
            val uiEntry = uiResourceMap[resourceId]
            if (uiEntry == null) {
                uiResourceMap[resourceId] =
                    item.resource.run {
                        UiChartEntry(id, title, startValue = 0f, avatar = avatar, yValue = item.durationMinute / 60f)
                    }
            } else {
                uiResourceMap[resourceId] = uiEntry.copy(yValue = uiEntry.yValue + item.durationMinute / 60f)
            }

        }
        // The first value is the total; the second divides it by the number of distinct dates with
        // records, not by calendar days, using integer division: 100 minutes over 3 dates gives
        // 33.
        val summary = totalMinutesMapById.values.sum().run {
            Utils.coverMinuteToString(totalMinutes = this, zero = "0") to
                    if (days.isEmpty()) "0"
                    else Utils.coverMinuteToString(totalMinutes = this / days.keys.size, zero = "0")
        }
        // `this` is the first resource's hours and only matters when there is exactly one
        // resource.
        val uiResourceEntries = (uiResourceMap.values.firstOrNull()?.yValue ?: 0f).run {
            when {
                // With no resources a single placeholder entry of value 1 is returned, so the
                // chart has something to draw.
                uiResourceMap.values.isEmpty() -> listOf(
                    UiChartEntry(id = 0L, title = "", startValue = 0f, yValue = 1f, tooltip = "")
                )
                // A single resource with zero hours is drawn with value 1 and the tooltip "(0)".
                uiResourceMap.values.size == 1 && this <= 0f -> listOf(
                    uiResourceMap.values.first()
                        .let { first -> first.copy(yValue = 1f, tooltip = "${first.title}(0)") }
                )
                else -> {
                    // Tooltips show hours with at most one decimal, e.g. 1.5 gives "1.5h" and 2.0
                    // gives "2h".
                    uiResourceMap.values.map {
                        it.copy(
                            tooltip = "${it.title}(${DecimalFormat("#.#h").format(it.yValue)})"
                        )
                    }
                }
            }
        }
        // Weekday entries use DayOfWeek.value (Monday is 1, Sunday is 7) as both id and x
        // position, with a short name in the default locale and the total in hours.
        _listState.update {
            it.copy(
                heatItems = days.mapValues { day -> UiHeatItem(day.value) },
                chartEntries = chartEntries.toList(),
                weekdayEntries = weeks.map { (week, minute) ->
                    UiChartEntry(
                        id = week.value.toLong(),
                        title = DayOfWeek.of(week.value).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        yValue = minute.toFloat() / 60,
                        startValue = week.value.toFloat(),
                        tooltip = Utils.coverMinuteToString(minute, "0小时")
                    )
                },
                resourceEntries = uiResourceEntries,
                completedItems = doneResources.values.map {
                    // Each completed or uncompleted resource is shown with its total minutes for
                    // the whole month, not just the minutes of the session that set its status.
                    it.copy(
                        durationText = Utils.coverMinuteToString(
                            totalMinutesMapById[it.id] ?: 0L
                        )
                    )
                },
                uncompletedItems = undoneResources.values.map {
                    it.copy(
                        durationText = Utils.coverMinuteToString(
                            totalMinutesMapById[it.id] ?: 0L
                        )
                    )
                },
                summaries = listOf(
                    "总时长" to summary.first,
                    "平均每天" to summary.second
                )
            )
        }
    }
}
