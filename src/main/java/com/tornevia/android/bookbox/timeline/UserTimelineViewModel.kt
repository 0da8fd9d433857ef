/*
 * Drives a month-by-month timeline screen. UI events arrive through handleEvent and move
 * currentYearMonth within a window from January 2005 to the current month, or toggle a selected
 * day. Fetched resources are grouped into the uiItems cache by year-month, and onNewData rebuilds
 * the whole UI state from that cache and the selection. Month changes first render from the cache,
 * then cancel any pending request and fetch the new month after a short pause.
 */
package com.tornevia.android.bookbox.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.bookbox.common.domain.model.TimelineResource
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineResource
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineUseCase
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserTimelineViewModel @Inject constructor(
    private val requestUserTimelineUseCase: RequestUserTimelineUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Holds only the delayed month-change request so that a newer change can cancel it. Requests
     * started by onRetry are not stored here.
     */
    private var requestJob: Job? = null

    /**
     * Captured once at construction, so the upper month bound and "today" stay fixed for this
     * ViewModel's lifetime.
     */
    private val now = LocalDate.now()
    private val minYearMonth = YearMonth.of(2005, 1)

    private val _uiState = MutableStateFlow(UserTimelineUiState())
    val uiState = _uiState.asStateFlow()

    private val timeFormatter = DateTimeFormatter.ofPattern("yyyy年M月")

    var currentYearMonth: YearMonth = YearMonth.now()
    /**
     * Starts as today, so the first render shows only today's items rather than the whole month.
     */
    private var selectedDate: LocalDate? = LocalDate.now()

    /**
     * Cache of grouped items per loaded month. Entries are only overwritten, never removed, and a
     * selected day is matched against every cached month.
     */
    private val uiItems = mutableMapOf<YearMonth, List<UiTimelineResource>>()

    fun handleEvent(event: UserTimelineEvent) {
        when (event) {
            UserTimelineEvent.Initial -> onInitial()
            UserTimelineEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            UserTimelineEvent.Retry -> onRetry()
            UserTimelineEvent.PrevMonth -> onPrevMonth()
            UserTimelineEvent.NextMonth -> onNextMonth()
            is UserTimelineEvent.NewYearMonth -> onNewYearMonth(event.date)
            is UserTimelineEvent.SelectedSingleDay -> onSelectedSingleDate(event.date)
            is UserTimelineEvent.ScrollToYearMonth -> onScrollToYearMonth(event.date)
            UserTimelineEvent.GotoToday -> onGotoToday()
        }
    }

    private fun onInitial() {
        // Runs only while loadingState is still NotYet; it leaves that state once onRequest
        // succeeds or fails.
        if (_uiState.value.loadingState != LoadingState.NotYet) return
        _uiState.update {
            it.copy(
                yearMonth = currentYearMonth,
                canGoNext = currentYearMonth.isBefore(now.yearMonth),
                canGoPrevious = currentYearMonth.isAfter(minYearMonth)
            )
        }
        viewModelScope.launch {
            delay(100)
            onRetry()
        }
    }

    private fun onRetry() {
        // Loads whatever currentYearMonth is when this runs; the job is not kept, so month changes
        // do not cancel it.
        viewModelScope.launch { onRequest(currentYearMonth) }
    }

    private fun onSelectedSingleDate(date: LocalDate?) {
        val prevSelectedDate = selectedDate
        // Tapping the selected day again clears the selection, and a null date also clears it. For
        // example, with 3 May selected, tapping 3 May leaves null, and the list falls back to the
        // whole month.
        selectedDate = if (date == prevSelectedDate) null else date

        // If the newly selected day lies in another month, the view follows it there. No request
        // is made, so only cached items can appear.
        val targetYearMonth =
            if (selectedDate != null && selectedDate?.yearMonth != currentYearMonth) {
                selectedDate!!.yearMonth
            } else currentYearMonth

        onNewData(targetYearMonth)
    }

    private fun onScrollToYearMonth(date: YearMonth) {
        selectedDate = null
        onChangeYearMonth(date)
    }

    private fun onPrevMonth() {
        selectedDate = null
        val newDate = currentYearMonth.minusMonths(1)
        onChangeYearMonth(newDate)
    }

    private fun onNextMonth() {
        selectedDate = null
        val newDate = currentYearMonth.plusMonths(1)
        onChangeYearMonth(newDate)
    }

    private fun onNewYearMonth(date: YearMonth) {
        selectedDate = null
        onChangeYearMonth(date)
    }

    private fun onGotoToday() {
        // Already on today, so nothing changes; otherwise it selects today without fetching.
        if (selectedDate == now) return
        selectedDate = now
        onNewData(now.yearMonth)
    }

    private fun onChangeYearMonth(newDate: YearMonth) {
        // Ignores the current month and anything outside the window. For example, with now in June
        // 2024, July 2024 is rejected.
        if (newDate == currentYearMonth) return
        if (newDate.isAfter(now.yearMonth) || newDate.isBefore(minYearMonth)) return
        // Renders cached data for the new month immediately, before the fetch finishes.
        onNewData(newDate)
        requestJob?.cancel()
        requestJob = viewModelScope.launch {
            _uiState.update {
                it.copy(loadingState = LoadingState.Loading)
            }
            // Because the previous job is cancelled first, rapid month changes request only the
            // last month once 200 ms pass without another change.
            delay(200)
            onRequest(newDate)
        }
    }

    private suspend fun onRequest(date: YearMonth) {
        try {
            val result = withContext(dispatchersProvider.io()) {
                requestUserTimelineUseCase(date.year, date.month.value)
            }
            // Resets this month first, so a response with nothing in it still caches the month as
            // empty. Entries for other months in the response also overwrite the cache.
            uiItems[date] = emptyList()
            mapData(result).forEach { (date, items) ->
                uiItems[date] = items
            }
            // Re-renders currentYearMonth, not date, so if the user moved on meanwhile, the state
            // shows the month now on screen.
            onNewData(currentYearMonth, true)
        } catch (e: Exception) {
            // Cancellation of a superseded request ends quietly without a snackbar.
            if (e is CancellationException) return
            _uiState.update {
                it.copy(
                    snackbar = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ),
                    loadingState = LoadingState.fromError(e)
                )
            }
        }
    }

    private fun onNewData(
        date: YearMonth,
        requestSuccess: Boolean = false
    ) {
        currentYearMonth = date
        // With a day selected, items come from all cached months and are filtered to that day.
        // Otherwise the month's own list is used, and an uncached month gives an empty list.
        val targetItems = selectedDate?.let { focusDate ->
            uiItems.values.flatten().filter { it.date == focusDate }
        } ?: uiItems[date]

        var prevDate: LocalDate? = null
        // showDate is computed in cache order and is true when an item's date differs from the one
        // before it. For example, dates 1, 1, 2 give true, false, true.
        var displayItems = (targetItems ?: emptyList())
            .map { item ->
                val showDate = prevDate == null || prevDate != item.date
                prevDate = item.date
                item.copy(showDate = showDate)
            }
            .sortedBy { it.date }

        val allResources = uiItems.values.flatten()
        val headerDateText = formatCurrentDate(date)
        val canGoNext = date.isBefore(now.yearMonth)
        val canGoPrevious = date.isAfter(minYearMonth)
        _uiState.update { uiState ->
            uiState.copy(
                loadingState = if (requestSuccess) LoadingState.Success() else uiState.loadingState,
                timelineItems = displayItems,
                allResources = allResources,
                currentDateText = headerDateText,
                selectedDate = selectedDate,
                yearMonth = date,
                canGoNext = canGoNext,
                canGoPrevious = canGoPrevious
            )
        }
    }

    /**
     * Groups resources by year-month and, within a month, into one entry per distinct pair of date
     * and status text. For example, two items on 5 May both with the same status become one entry
     * holding both items, in input order.
     */
    private fun mapData(items: List<TimelineResource>): Map<YearMonth, List<UiTimelineResource>> {
        if (items.isEmpty()) return emptyMap()
        val results = mutableMapOf<YearMonth, MutableList<UiTimelineResource>>()
        items.forEach { item ->
            val date = item.date.yearMonth
            if (results[date] == null) results[date] = mutableListOf()
            val sameSourceIndex =
                results[date]?.indexOfFirst { it.date == item.date && it.title == item.statusText }
                    ?: -1
            if (sameSourceIndex == -1) {
                results[date]!!.add(
                    UiTimelineResource(
                        date = item.date,
                        title = item.statusText,
                        items = listOf(item)
                    )
                )
            } else {
                val origin = results[date]!![sameSourceIndex]
                results[date]!![sameSourceIndex] = origin.copy(items = origin.items + item)
            }
        }
        return results
    }

    /**
     * For example, 2024-06 becomes "2024年6月".
     */
    private fun formatCurrentDate(date: YearMonth) = date.format(timeFormatter)
}
