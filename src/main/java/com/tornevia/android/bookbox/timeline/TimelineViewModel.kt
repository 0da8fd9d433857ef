/*
 * Drives a calendar timeline screen that shows reading or watching sessions, excerpts and reviews
 * for either books or videos, for one month or one day. UI events enter through handleEvent, which
 * moves the selected month, day, resource type or entity filter and then either starts a request
 * or redraws from the caches. startRequest fetches a month's sessions first and its excerpts and
 * reviews second; each handle method turns the results into UiTimelineCell groups in localCached
 * and into per-day counters in the overview maps. onNewData is the one place that reads those
 * caches and publishes uiState, while actionState carries loading flags, the snackbar and the
 * summary dialog flag. Month caches are never removed, so a revisited month shows its cached cells
 * until its new request finishes.
 */
package com.tornevia.android.bookbox.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateTimelineTypeUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineCell
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineOverview
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineBookExcerptAndReviewUseCase
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineVideoExcerptAndReviewUseCase
import com.tornevia.android.bookbox.timelineposter.TimelinePosterData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ViewModel keeps its state in plain fields that it reads and writes from handleEvent and from
 * coroutines on viewModelScope. The handle methods are called after withContext returns, so they
 * run back in viewModelScope's context rather than on the IO dispatcher.
 */
@HiltViewModel
class TimelineViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestBookSummarizeUseCase: RequestBookSummarize,
    private val requestBookExcerptAndReviewUseCase: RequestUserTimelineBookExcerptAndReviewUseCase,
    private val requestVideoSummarizeUseCase: RequestVideoSummarize,
    private val requestVideoExcerptAndReviewUseCase: RequestUserTimelineVideoExcerptAndReviewUseCase,
    private val updateTimelineTypeUseCase: UpdateTimelineTypeUseCase,
) : ViewModel() {

    /**
     * The value is captured once, when the ViewModel is created. It is the limit for future-day
     * checks, for the next-month arrow and for the "today" target, so it does not move forward if
     * the screen stays open past midnight.
     */
    private val now = LocalDate.now()
    /**
     * This is the lowest month that onChangeYearMonth accepts. It also controls showPrevious.
     */
    private val minYearMonth = YearMonth.of(2005, 1)
    /**
     * Only month changes store their job here. The initial, retry and resource-type requests are
     * not tracked, so a month change cannot cancel them.
     */
    private var requestJob: Job? = null
    /**
     * When this is non-null, onNewData and handleOverview narrow everything to this one day. When
     * it is null, they use the whole selectedYearMonth.
     */
    private var selectedDate: LocalDate? = null
    /**
     * This is an optional single-type filter that the user toggles. When it is null, all four
     * types for the current resource are shown.
     */
    private var selectedEntityType: UiTimelineEntityType? = null
    /**
     * This is the id that was passed with the last excerpt click. It is handed back to the dialog
     * together with the filtered list.
     */
    private var selectedBookExcerptId = 0L
    private var selectedVideoExcerptId = 0L

    private val _uiState = MutableStateFlow(TimelineUiState())
    val uiState = _uiState.asStateFlow()
    private val _actionState = MutableStateFlow(TimelineActionUiState())
    val actionState = _actionState.asStateFlow()

    private val timeFormatter = DateTimeFormatter.ofPattern("yyyy年M月")
    private val timeFormatter2 = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val fullTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

    /**
     * It is public but rewritten by onNewData on every redraw, so the last month that was passed
     * to onNewData always wins.
     */
    var selectedYearMonth: YearMonth = YearMonth.now()
    private var selectedResourceType: ResourceType = ResourceType.BOOK
    /**
     * It holds one list of cells per month, mixing book and video cell types. Each handle method
     * replaces only the cells of its own types, so the two resources coexist for the same month.
     */
    private val localCached = mutableMapOf<YearMonth, List<UiTimelineCell>>()

    /**
     * These maps hold the raw results per month as last received. Only the excerpt caches are read
     * back, by the excerpt click handlers.
     */
    private val localCachedReadingTime = mutableMapOf<YearMonth, List<ReadingTime>>()
    private val localCachedWatchingTime = mutableMapOf<YearMonth, List<WatchingTime>>()
    private val localCachedBookExcerpt = mutableMapOf<YearMonth, List<BookExcerpt>>()
    private val localCachedVideoExcerpt = mutableMapOf<YearMonth, List<VideoExcerpt>>()
    private val localCachedBookReview = mutableMapOf<YearMonth, List<BookReview>>()
    private val localCachedVideoReview = mutableMapOf<YearMonth, List<VideoReview>>()
    /**
     * These are per-day counters for minutes and for the number of watching, completed, excerpt
     * and review items. handleOverview sums them for a day or a month.
     */
    private val localBookOverview = mutableMapOf<LocalDate, UiTimelineOverview>()
    private val localVideoOverview = mutableMapOf<LocalDate, UiTimelineOverview>()
    private var selectedBookExcerptList = emptyList<BookExcerpt>()
    private var selectedVideoExcerptList = emptyList<VideoExcerpt>()

    /**
     * This is the single entry point for UI events. Most branches mutate the selection fields and
     * end in onNewData or startRequest.
     */
    fun handleEvent(event: TimelineEvent) {
        when (event) {
            TimelineEvent.Initial -> onInitial()
            TimelineEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            TimelineEvent.Retry -> onRetry()
            TimelineEvent.PrevMonth -> onPrevMonth()
            TimelineEvent.NextMonth -> onNextMonth()
            TimelineEvent.GotoToday -> onGotoToday()
            is TimelineEvent.NewYearMonth -> onNewYearMonth(event.date)
            is TimelineEvent.SelectedSingleDay -> onSelectedSingleDate(event.date)
            is TimelineEvent.ScrollToYearMonth -> onScrollToYearMonth(event.date)
            is TimelineEvent.ChangeResourceType -> onChangeResourceType(event.type)
            is TimelineEvent.ShowMonthlySummarizeDialog -> _actionState.update {
                it.copy(
                    showMonthlySummarize = true
                )
            }
            TimelineEvent.DismissMonthlySummarizeDialog -> _actionState.update {
                it.copy(
                    showMonthlySummarize = false
                )
            }
            is TimelineEvent.SelectedEntityType -> onSelectedEntityType(event.type)
            is TimelineEvent.ClickBookExcerptEntity -> onClickBookExcerptEntityType(event.id)
            is TimelineEvent.ClickVideoExcerptEntity -> onClickVideoExcerptEntityType(event.id)
        }
    }

    /**
     * The list and id are only current after onClickBookExcerptEntityType has run. The title uses
     * the day format when a day is selected and the month format otherwise.
     */
    fun getBookExcerptDialogData(): Triple<List<BookExcerpt>, Long, String> {
        val title = selectedDate?.let {
            "${it.format(timeFormatter2)}书摘"
        } ?: run {
            "${selectedYearMonth.format(timeFormatter)}书摘"
        }
        return Triple(selectedBookExcerptList, selectedBookExcerptId, title)
    }

    /**
     * This works the same way as getBookExcerptDialogData, but for video excerpts filled by
     * onClickVideoExcerptEntityType.
     */
    fun getVideoExcerptDialogData(): Triple<List<VideoExcerpt>, Long, String> {
        val title = selectedDate?.let {
            "${it.format(timeFormatter2)}每集说"
        } ?: run {
            "${selectedYearMonth.format(timeFormatter)}每集说"
        }
        return Triple(selectedVideoExcerptList, selectedVideoExcerptId, title)
    }

    /**
     * It reads the last published uiState, so the poster matches what is on screen rather than the
     * raw caches.
     */
    fun getPosterData(): TimelinePosterData {
        return TimelinePosterData(
            resourceType = selectedResourceType,
            selectedDate = selectedYearMonth,
            calendarItems = uiState.value.calendarItems,
            items = uiState.value.overview.items,
            completedDuration = uiState.value.overview.totalDuration,
            dailyDuration = uiState.value.overview.dailyDuration,
        )
    }

    private fun onInitial() {
        // startRequest moves summarizeLoading away from NotYet, so once a first request has begun,
        // repeated Initial events do not reload or reread the stored timeline type.
        if (_actionState.value.summarizeLoading != LoadingState.NotYet) {
            return
        }
        // The header and arrows are drawn right away from the default month, before any data
        // arrives.
        _uiState.update { state ->
            state.copy(
                currentDate = formatCurrentDate(selectedYearMonth),
                yearMonth = selectedYearMonth,
                showPrevious = selectedYearMonth.isAfter(minYearMonth),
                showNext = selectedYearMonth.isBefore(now.yearMonth)
            )
        }
        viewModelScope.launch {
            // The stored timeline type is read once from the first emission of the user data flow.
            // It must be set before startRequest, because the request branches on it.
            selectedResourceType = getUserDataUseCase().first().timelineType
            startRequest(selectedYearMonth, selectedResourceType, 50L)
        }
    }

    /**
     * These are the four entity types shown for the current resource. They are passed to onNewData
     * as the default filter and to handleCalendar.
     */
    private fun getEntityTypeByResource() = when (selectedResourceType) {
        ResourceType.BOOK -> {
            listOf(
                UiTimelineEntityType.BOOK_WATCHING,
                UiTimelineEntityType.BOOK_COMPLETED,
                UiTimelineEntityType.BOOK_EXCERPT,
                UiTimelineEntityType.BOOK_REVIEW,
            )
        }
        ResourceType.VIDEO -> {
            listOf(
                UiTimelineEntityType.VIDEO_WATCHING,
                UiTimelineEntityType.VIDEO_COMPLETED,
                UiTimelineEntityType.VIDEO_EXCERPT,
                UiTimelineEntityType.VIDEO_REVIEW,
            )
        }
    }

    private fun onSelectedEntityType(type: UiTimelineEntityType) {
        // Picking the type that is already selected clears the filter. Picking any other type
        // replaces it.
        selectedEntityType = when (type) {
            selectedEntityType -> null
            else -> type
        }
        // The caches already hold every type, so filtering only redraws and never requests.
        onNewData(selectedYearMonth, getEntityTypeByResource())
    }

    private fun onClickBookExcerptEntityType(id: Long) {
        selectedBookExcerptId = id
        // The month's cached excerpts are narrowed to the selected day, or to the whole month when
        // no day is selected. For example, with the 12th selected, only excerpts whose created
        // date is the 12th go to the dialog.
        val excerpt = localCachedBookExcerpt[selectedYearMonth] ?: emptyList()
        selectedBookExcerptList = excerpt.filter {
            val date = it.created.toLocalDate()
            selectedDate?.let { selected -> date == selected } ?: run {
                date.yearMonth == selectedYearMonth
            }
        }
    }

    /**
     * This mirrors onClickBookExcerptEntityType for video excerpts.
     */
    private fun onClickVideoExcerptEntityType(id: Long) {
        selectedVideoExcerptId = id
        val excerpt = localCachedVideoExcerpt[selectedYearMonth] ?: emptyList()
        selectedVideoExcerptList = excerpt.filter {
            val date = it.created.toLocalDate()
            selectedDate?.let { selected -> date == selected } ?: run {
                date.yearMonth == selectedYearMonth
            }
        }
    }

    /**
     * The retry has no delay and is not stored in requestJob. It reloads the month on screen for
     * the current resource.
     */
    private fun onRetry() {
        startRequest(selectedYearMonth, selectedResourceType, 0L)
    }

    private fun onChangeResourceType(type: ResourceType) {
        // Re-picking the same resource is ignored, so no preference write or request happens.
        if (type == selectedResourceType) {
            return
        }
        selectedResourceType = type
        // The entity filter is cleared because a book type filter would hide every video cell and
        // the reverse.
        selectedEntityType = null
        viewModelScope.launch {
            try {
                // The new type is stored before the reload. If storing throws, the snackbar shows
                // and no request starts, yet selectedResourceType has already changed.
                updateTimelineTypeUseCase(type)
                startRequest(selectedYearMonth, selectedResourceType, 0L)
            } catch (e: Exception) {
                // A cancelled coroutine exits quietly instead of showing a snackbar.
                if (e is CancellationException) return@launch
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Both loading flags are set to Loading at once. The two requests then run one after the other
     * in one coroutine; each catches its own errors, so a failed session request still lets the
     * excerpt request run.
     */
    private fun startRequest(
        yearMonth: YearMonth,
        type: ResourceType,
        delayDuration: Long,
    ): Job {
        return viewModelScope.launch {
            _actionState.update {
                it.copy(
                    resourceType = type,
                    summarizeLoading = LoadingState.Loading,
                    excerptLoading = LoadingState.Loading,
                )
            }
            // Cancelling the job during this pause drops the request before any network work. With
            // the 200 ms month-change delay, tapping next three times quickly cancels the first
            // two jobs, and only the last month is fetched.
            delay(delayDuration)
            when (type) {
                ResourceType.BOOK -> {
                    onRequestReadingTime(yearMonth)
                    onRequestBookExcerptAndReview(yearMonth)
                }
                ResourceType.VIDEO -> {
                    onRequestWatchingTime(yearMonth)
                    onRequestVideoExcerptAndReview(yearMonth)
                }
            }
        }
    }

    private fun onSelectedSingleDate(date: LocalDate?) {
        // Tapping the selected day again deselects it and goes back to the month view.
        val nextDate = if (date == selectedDate) null else date
        // A future day is refused with a snackbar, and the previous selection stays unchanged.
        if (nextDate != null && nextDate.isAfter(now)) {
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = "不能选择未来的日子"
                    )
                )
            }
            return
        }
        selectedDate = nextDate
        // The month follows the chosen day, so picking a day from a neighbouring month moves
        // selectedYearMonth without starting a request. When the day is deselected, the current
        // month is kept.
        onNewData(nextDate?.let { it.yearMonth } ?: run { selectedYearMonth }, getEntityTypeByResource())
    }

    /**
     * Every month navigation clears the day selection first, so the new month opens in month view.
     */
    private fun onScrollToYearMonth(date: YearMonth) {
        selectedDate = null
        onChangeYearMonth(date)
    }

    private fun onPrevMonth() {
        selectedDate = null
        val prevDate = selectedYearMonth.minusMonths(1)
        onChangeYearMonth(prevDate)
    }

    private fun onNextMonth() {
        selectedDate = null
        val nextDate = selectedYearMonth.plusMonths(1)
        onChangeYearMonth(nextDate)
    }

    private fun onNewYearMonth(date: YearMonth) {
        selectedDate = null
        onChangeYearMonth(date)
    }

    /**
     * This selects today and jumps to its month from the caches. It starts no request.
     */
    private fun onGotoToday() {
        if (selectedDate == now) {
            return
        }
        selectedDate = now
        onNewData(now.yearMonth, getEntityTypeByResource())
    }

    private fun onChangeYearMonth(newDate: YearMonth) {
        // The guard on the current month also stops a reload when the scroll callback reports the
        // month already shown.
        if (newDate == selectedYearMonth) {
            return
        }
        // Months after the current one or before minYearMonth are ignored silently.
        if (newDate.isAfter(now.yearMonth) || newDate.isBefore(minYearMonth)) {
            return
        }
        // Cached cells for the new month show right away; the request below then refreshes them.
        onNewData(newDate, getEntityTypeByResource())
        // Any earlier month request is cancelled so that a slow response cannot overwrite state
        // after a newer month was chosen.
        requestJob?.cancel()
        requestJob = startRequest(newDate, selectedResourceType, 200L)
    }

    /**
     * One call returns both lists for the month. Excerpts are handled before reviews, and both run
     * before the loading flag turns to success.
     */
    private suspend fun onRequestBookExcerptAndReview(date: YearMonth) {
        try {
            val (excerpt, review) = withContext(dispatchersProvider.io()) {
                requestBookExcerptAndReviewUseCase(
                    date.year,
                    date.monthValue
                )
            }
            handleBookExcerpt(date, excerpt)
            handleBookReview(date, review)
            _actionState.update { it.copy(excerptLoading = LoadingState.Success()) }
            // onNewData is called with the month on screen, so a finished request for another
            // month only refreshes the view and does not move it back to that month.
            onNewData(selectedYearMonth, getEntityTypeByResource())
        } catch (e: Exception) {
            // A cancellation leaves excerptLoading at Loading, because the newer request that
            // caused it sets its own state.
            if (e is CancellationException) return
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ),
                    excerptLoading = LoadingState.fromError(e)
                )
            }
        }
    }

    /**
     * This is the book sessions half of startRequest. It must run before the excerpt and review
     * request, because handleReadingTime resets the month's overview counters.
     */
    private suspend fun onRequestReadingTime(date: YearMonth) {
        try {
            val data = withContext(dispatchersProvider.io()) {
                // This call gets the month as a Month value, while the excerpt use case gets
                // monthValue as an Int.
                requestBookSummarizeUseCase(date.year, date.month)
            }
            handleReadingTime(date, data)
            _actionState.update { it.copy(summarizeLoading = LoadingState.Success()) }
            // The current month is redrawn, not the requested one, for the same reason given in
            // the excerpt handler.
            onNewData(selectedYearMonth, getEntityTypeByResource())
        } catch (e: Exception) {
            if (e is CancellationException) return
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ),
                    summarizeLoading = LoadingState.fromError(e)
                )
            }
        }
    }

    /**
     * It rebuilds the book watching and completed cells and the day counters of one month from its
     * sessions. Other cell types in localCached for that month are carried over unchanged.
     */
    private fun handleReadingTime(
        date: YearMonth,
        items: List<ReadingTime>,
    ) {
        val watching = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        val completed = mutableMapOf<LocalDate, List<UiTimelineEntity>>()

        // Every existing overview of this month is reset to empty, including excerpt and review
        // counts. When the excerpt and review request succeeds next, those counts are written
        // again. Only existing keys are replaced, so the map is not structurally changed while it
        // is iterated.
        localBookOverview.forEach { (key, _) ->
            if (key.yearMonth == date) {
                localBookOverview[key] = UiTimelineOverview(date = key)
            }
        }
        // The sessions are walked in start order, so a later session of the same book on the same
        // day replaces the earlier one.
        items.sortedBy { it.startTime }.forEach {
            // This shadows the month parameter: inside the loop, date is the session's own day.
            val date = it.dateAt
            // The duration is counted in whole minutes between start and end. For example, 09:00
            // to 10:30 gives 90.
            val data = UiTimelineEntity(
                type = if (it.completed) UiTimelineEntityType.BOOK_COMPLETED else UiTimelineEntityType.BOOK_WATCHING,
                resourceId = it.bookId,
                resourceTitle = it.bookTitle,
                resourceAvatar = it.bookAvatar,
                parentId = it.id,
                title = "",
                content = "",
                duration = ChronoUnit.MINUTES.between(it.startTime, it.endTime)
            )
            // Minutes add up over all sessions of the day, even when one book has several
            // sessions.
            val overview = localBookOverview[date] ?: UiTimelineOverview(date = date)
            localBookOverview[date] = overview.copy(
                timeDuration = overview.timeDuration + data.duration
            )
            // A book appears in only one of the two lists per day, the one matching its latest
            // session by start time. For example, if book 7 is watching at 09:00 and completed at
            // 20:00, it ends up only in completed for that day.
            if (data.type == UiTimelineEntityType.BOOK_COMPLETED) {
                completed[date] = completed[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                    add(data)
                }.toList()
                watching[date] = watching[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                }.toList()
            } else {
                watching[date] = watching[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                    add(data)
                }.toList()
                completed[date] = completed[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                }.toList()
            }
        }
        // Only the watching and completed cells are rebuilt here. All other cells from the cache
        // are copied first.
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if ((it.type == UiTimelineEntityType.BOOK_COMPLETED || it.type == UiTimelineEntityType.BOOK_WATCHING).not()
            ) {
                dates.add(it)
            }
        }
        // There is one cell per day and status, holding that day's books. The counter stores how
        // many distinct books are in the list, not how many sessions.
        watching.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = UiTimelineEntityType.BOOK_WATCHING,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localBookOverview[key] ?: UiTimelineOverview(date = key)
                localBookOverview[key] = overview.copy(watchingCount = value.size)
            }
        }
        completed.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = UiTimelineEntityType.BOOK_COMPLETED,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localBookOverview[key] ?: UiTimelineOverview(date = key)
                localBookOverview[key] = overview.copy(completedCount = value.size)
            }
        }
        // Cells are stored in map order, not date order. onNewData sorts them later.
        localCached[date] = dates.toList()
        localCachedReadingTime[date] = items
    }

    /**
     * This mirrors handleReadingTime for video sessions, writing into localVideoOverview and
     * replacing only the video watching and completed cells.
     */
    private fun handleWatchingTime(
        date: YearMonth,
        items: List<WatchingTime>,
    ) {
        val watching = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        val completed = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        localVideoOverview.forEach { (key, _) ->
            if (key.yearMonth == date) {
                localVideoOverview[key] = UiTimelineOverview(date = key)
            }
        }
        items.sortedBy { it.startTime }.forEach {
            val date = it.dateAt
            val data = UiTimelineEntity(
                type = if (it.completed) UiTimelineEntityType.VIDEO_COMPLETED
                else UiTimelineEntityType.VIDEO_WATCHING,
                resourceId = it.videoId,
                resourceTitle = it.videoTitle,
                resourceAvatar = it.videoAvatar,
                parentId = it.id,
                title = "",
                content = "",
                duration = ChronoUnit.MINUTES.between(it.startTime, it.endTime)
            )
            val overview = localVideoOverview[date] ?: UiTimelineOverview(date = date)
            localVideoOverview[date] = overview.copy(
                timeDuration = overview.timeDuration + data.duration,
            )
            if (data.type == UiTimelineEntityType.VIDEO_COMPLETED) {
                completed[date] = completed[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                    add(data)
                }.toList()
                watching[date] = watching[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                }.toList()
            } else {
                watching[date] = watching[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                    add(data)
                }.toList()
                completed[date] = completed[date].orEmpty().toMutableList().apply {
                    removeIf { b -> b.resourceId == data.resourceId }
                }.toList()
            }
        }
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if ((it.type == UiTimelineEntityType.VIDEO_COMPLETED || it.type == UiTimelineEntityType.VIDEO_WATCHING).not()
            ) {
                dates.add(it)
            }
        }
        watching.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = UiTimelineEntityType.VIDEO_WATCHING,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localVideoOverview[key] ?: UiTimelineOverview(date = key)
                localVideoOverview[key] = overview.copy(watchingCount = value.size)
            }
        }
        completed.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = UiTimelineEntityType.VIDEO_COMPLETED,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localVideoOverview[key] ?: UiTimelineOverview(date = key)
                localVideoOverview[key] = overview.copy(completedCount = value.size)
            }
        }
        localCached[date] = dates.toList()
        localCachedWatchingTime[date] = items
    }

    /**
     * Book excerpts are grouped by created day into one cell per day. Each cell replaces any
     * earlier excerpt cells of that month, and the counter records the number of excerpts on that
     * day.
     */
    private fun handleBookExcerpt(
        date: YearMonth,
        excerpt: List<BookExcerpt>,
    ) {
        val data = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        val type = UiTimelineEntityType.BOOK_EXCERPT
        // Sorting by created time puts the excerpts within a day in chronological order.
        excerpt.sortedBy { it.created }.forEach {
            val date = it.created.toLocalDate()
            val child = UiTimelineEntity(
                type = type,
                resourceId = it.bookId,
                resourceTitle = it.bookTitle,
                resourceAvatar = it.bookAvatar,
                parentId = it.id,
                title = "",
                content = it.excerpt,
                duration = 0L,
                subtitle = it.pageAndChapter,
                desc = it.created.toLocalDateTime().format(fullTimeFormatter),
                "",
            )
            // Every excerpt is added, with no de-duplication by book, unlike the session handlers.
            data[date] = data[date].orEmpty().toMutableList().apply {
                add(child)
            }.toList()
        }
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if (it.type != type) {
                dates.add(it)
            }
        }
        data.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = type,
                        showDate = true,
                        children = value
                    )
                )
                // Only excerptCount is set. The other counters of that day are kept from what the
                // session handler wrote.
                val overview = localBookOverview[key] ?: UiTimelineOverview(date = key)
                localBookOverview[key] = overview.copy(excerptCount = value.size)
            }
        }
        localCached[date] = dates.toList()
        localCachedBookExcerpt[date] = excerpt
    }

    /**
     * This mirrors handleBookExcerpt for video excerpts. It also carries the title and rating, and
     * uses the review text as content.
     */
    private fun handleVideoExcerpt(
        date: YearMonth,
        excerpt: List<VideoExcerpt>,
    ) {
        val data = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        val type = UiTimelineEntityType.VIDEO_EXCERPT
        excerpt.sortedBy { it.created }.forEach {
            val date = it.created.toLocalDate()
            val child = UiTimelineEntity(
                type = type,
                resourceId = it.videoId,
                resourceTitle = it.videoTitle,
                resourceAvatar = it.videoAvatar,
                parentId = it.id,
                title = it.title,
                content = it.review,
                duration = 0L,
                subtitle = "",
                desc = it.created.toLocalDateTime().format(fullTimeFormatter),
                rating = it.rating,
            )
            data[date] = data[date].orEmpty().toMutableList().apply {
                add(child)
            }.toList()
        }
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if (it.type != type) {
                dates.add(it)
            }
        }
        data.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = type,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localVideoOverview[key] ?: UiTimelineOverview(date = key)
                localVideoOverview[key] = overview.copy(excerptCount = value.size)
            }
        }
        localCached[date] = dates.toList()
        localCachedVideoExcerpt[date] = excerpt
    }

    /**
     * This groups book reviews by created day, in the same way as handleBookExcerpt, and writes
     * reviewCount into the day's overview.
     */
    private fun handleBookReview(
        date: YearMonth,
        items: List<BookReview>,
    ) {
        val type = UiTimelineEntityType.BOOK_REVIEW
        val data = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        items.sortedBy { it.created }.forEach {
            val date = it.created.toLocalDate()
            val child = UiTimelineEntity(
                type = type,
                resourceId = it.bookId,
                resourceTitle = it.bookTitle,
                resourceAvatar = it.bookAvatar,
                parentId = it.id,
                title = it.title,
                content = it.intro,
                duration = 0L,
                subtitle = "",
                desc = it.created.toLocalDateTime().format(fullTimeFormatter),
            )
            data[date] = data[date].orEmpty().toMutableList().apply {
                add(child)
            }.toList()
        }
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if (it.type != type) {
                dates.add(it)
            }
        }
        data.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = type,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localBookOverview[key] ?: UiTimelineOverview(date = key)
                localBookOverview[key] = overview.copy(reviewCount = value.size)
            }
        }
        localCached[date] = dates.toList()
        localCachedBookReview[date] = items
    }

    /**
     * This mirrors handleBookReview for video reviews, writing into localVideoOverview.
     */
    private fun handleVideoReview(
        date: YearMonth,
        items: List<VideoReview>,
    ) {
        val type = UiTimelineEntityType.VIDEO_REVIEW
        val data = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        items.sortedBy { it.created }.forEach {
            val date = it.created.toLocalDate()
            val child = UiTimelineEntity(
                type = type,
                resourceId = it.videoId,
                resourceTitle = it.videoTitle,
                resourceAvatar = it.videoAvatar,
                parentId = it.id,
                title = it.title,
                content = it.intro,
                duration = 0L,
                subtitle = "",
                desc = it.created.toLocalDateTime().format(fullTimeFormatter),
            )
            data[date] = data[date].orEmpty().toMutableList().apply {
                add(child)
            }.toList()
        }
        val dates = mutableListOf<UiTimelineCell>()
        localCached[date].orEmpty().forEach {
            if (it.type != type) {
                dates.add(it)
            }
        }
        data.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                dates.add(
                    UiTimelineCell(
                        date = key,
                        type = type,
                        showDate = true,
                        children = value
                    )
                )
                val overview = localVideoOverview[key] ?: UiTimelineOverview(date = key)
                localVideoOverview[key] = overview.copy(reviewCount = value.size)
            }
        }
        localCached[date] = dates.toList()
        localCachedVideoReview[date] = items
    }

    /**
     * This is the video counterpart of onRequestReadingTime. It is run by startRequest before
     * onRequestVideoExcerptAndReview.
     */
    private suspend fun onRequestWatchingTime(date: YearMonth) {
        try {
            val data = withContext(dispatchersProvider.io()) {
                requestVideoSummarizeUseCase(date.year, date.month)
            }
            handleWatchingTime(date, data)
            _actionState.update { it.copy(summarizeLoading = LoadingState.Success()) }
            onNewData(selectedYearMonth, getEntityTypeByResource())
        } catch (e: Exception) {
            if (e is CancellationException) return
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ),
                    summarizeLoading = LoadingState.fromError(e)
                )
            }
        }
    }

    /**
     * This is the video counterpart of onRequestBookExcerptAndReview.
     */
    private suspend fun onRequestVideoExcerptAndReview(date: YearMonth) {
        try {
            val (excerpt, review) = withContext(dispatchersProvider.io()) {
                requestVideoExcerptAndReviewUseCase(
                    date.year,
                    date.monthValue
                )
            }
            handleVideoExcerpt(date, excerpt)
            handleVideoReview(date, review)
            _actionState.update { it.copy(excerptLoading = LoadingState.Success()) }
            onNewData(selectedYearMonth, getEntityTypeByResource())
        } catch (e: Exception) {
            if (e is CancellationException) return
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        e.message ?: "出了些问题(exception.msg is empty)"
                    ),
                    excerptLoading = LoadingState.fromError(e)
                )
            }
        }
    }

    /**
     * It publishes the visible state from the caches alone and makes no request. Every event
     * handler and every finished request ends here.
     */
    private fun onNewData(
        date: YearMonth,
        entityType: List<UiTimelineEntityType>,
    ) {
        // This is the only place where selectedYearMonth is written, so the month that is passed
        // here becomes the selected month.
        selectedYearMonth = date
        // With a day selected, the cells are searched across every cached month. Otherwise, only
        // the given month's cells are used.
        val cells = selectedDate?.let { selected ->
            localCached.values.flatten().filter { it.date == selected }
        } ?: run { localCached[date].orEmpty() }
        // sortedBy is stable, so the cells of one day keep their cache order after sorting.
        val sorted = cells.sortedBy { it.date }
        var last: LocalDate? = null

        // A user filter overrides the resource's default types with a list holding that one type.
        val types = selectedEntityType?.let { listOf(it) } ?: entityType
        val data = sorted.filter { it.type in types }
            .map {
                // Only the first cell of each day shows its date. For example, cells on the 3rd,
                // the 3rd and the 5th get true, false and true.
                var showDate = true
                if (last != null) {
                    showDate = last != it.date
                }
                last = it.date
                it.copy(showDate = showDate)
            }
        val overviewData = when (selectedResourceType) {
            ResourceType.BOOK -> localBookOverview
            ResourceType.VIDEO -> localVideoOverview
        }
        // The overview uses the counters of the current resource, for the selected day or the
        // whole month.
        val overview = handleOverview(selectedResourceType, overviewData, date, selectedDate)
        // The calendar markers use entityType without the user's single-type filter, so the
        // calendar keeps showing all types for the resource.
        _uiState.update { state ->
            state.copy(
                overview = overview,
                cells = data,
                calendarItems = handleCalendar(entityType),
                currentDate = formatCurrentDate(date),
                selectedDate = selectedDate,
                yearMonth = date,
                showPrevious = date.isAfter(minYearMonth),
                showNext = date.isBefore(now.yearMonth),
                showToday = selectedDate != now
            )
        }
    }

    /**
     * It merges the children of all cached cells across every month, keyed by day and limited to
     * the given types. Days whose cells hold no matching children still get an empty list.
     */
    private fun handleCalendar(
        entityType: List<UiTimelineEntityType>,
    ): Map<LocalDate, List<UiTimelineEntity>> {
        val calendar = mutableMapOf<LocalDate, List<UiTimelineEntity>>()
        localCached.values.flatten().forEach {
            calendar[it.date] = calendar[it.date]
                ?.plus(it.children.filter { c -> c.type in entityType })
                ?: it.children.filter { c -> c.type in entityType }
        }

        return calendar.toMap()
    }

    /**
     * It sums the per-day counters, either for just the selected day or for every overview entry
     * in the month, and formats them as count strings paired with their entity types.
     */
    private fun handleOverview(
        target: ResourceType,
        items: Map<LocalDate, UiTimelineOverview>,
        yearMonth: YearMonth,
        selectedDate: LocalDate?,
    ): TimelineOverview {
        var watchingCount = 0
        var completedCount = 0
        var excerptCount = 0
        var reviewCount = 0
        var totalMinute = 0L
        (selectedDate?.let { listOf(items[it] ?: UiTimelineOverview(date = it)) } ?: run {
            items.values.filter { it.date.yearMonth == yearMonth }
        }).forEach { data ->
            watchingCount += data.watchingCount
            completedCount += data.completedCount
            excerptCount += data.excerptCount
            reviewCount += data.reviewCount
            totalMinute += data.timeDuration
        }
        val data = when (target) {
            ResourceType.BOOK -> listOf(
                UiTimelineEntityType.BOOK_WATCHING to watchingCount.toString(),
                UiTimelineEntityType.BOOK_COMPLETED to completedCount.toString(),
                UiTimelineEntityType.BOOK_EXCERPT to excerptCount.toString(),
                UiTimelineEntityType.BOOK_REVIEW to reviewCount.toString(),
            )
            ResourceType.VIDEO -> listOf(
                UiTimelineEntityType.VIDEO_WATCHING to watchingCount.toString(),
                UiTimelineEntityType.VIDEO_COMPLETED to completedCount.toString(),
                UiTimelineEntityType.VIDEO_EXCERPT to excerptCount.toString(),
                UiTimelineEntityType.VIDEO_REVIEW to reviewCount.toString(),
            )
        }
        // The average divides by one for a single day, or by the length of the month. For example,
        // 600 minutes in a 30-day month gives 20 minutes a day.
        val dayDivider = selectedDate?.let { 1 } ?: run { yearMonth.lengthOfMonth() }
        val total = totalMinute.toDuration(DurationUnit.MINUTES)
        val per = total / dayDivider
        // Totals are split into whole hours and leftover minutes. For example, 600 minutes becomes
        // 10 hours and 0 minutes, and 20 becomes 0 hours and 20 minutes.
        return TimelineOverview(
            selectedEntityType,
            data,
            total.toComponents { hours, minutes, _, _ -> hours to minutes },
            per.toComponents { hours, minutes, _, _ -> hours to minutes })
    }

    /**
     * This gives the header text for the month, built with the year-month pattern.
     */
    private fun formatCurrentDate(date: YearMonth) = date.format(timeFormatter)
}
