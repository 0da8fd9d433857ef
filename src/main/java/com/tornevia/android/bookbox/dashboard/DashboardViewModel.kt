/*
 * Turns one year of statistic records for either books or videos, plus that year's excerpts and
 * reviews, into a single DashboardUiState exposed as a StateFlow. UI events enter through
 * handleEvent, which changes the selected YearMonth, the resource type or the year/month mode. It
 * then either re-maps data already in the per-year cache or calls onStartRequest, which shows
 * cached data at once and schedules a debounced fetch. onRequest fetches on the IO dispatcher,
 * merges excerpts and reviews into in-memory lists, stores the statistics in the cache and hands
 * them to mapResponse, which builds every derived list and total. The public getters read the same
 * cache, lists and selection to build data for dialogs and posters.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.StatisticData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateTimelineTypeUseCase
import com.tornevia.android.bookbox.common.presentation.CalendarDayImage
import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.CalendarStyle
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookExcerptAndReviewUseCase
import com.tornevia.android.bookbox.dashboard.usecases.RequestStatisticDataUseCase
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoExcerptAndReviewUseCase
import com.tornevia.android.bookbox.dashboarddate.DashboardDateData
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterData
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterData
import com.tornevia.android.bookbox.durationcompare.DurationCompareData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import kotlin.collections.subtract
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor argument; ioDispatcher is where onRequest runs the statistic and
 * excerpt/review requests through withContext.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestStatisticDataUseCase: RequestStatisticDataUseCase,
    private val updateStatisticTypeUseCase: UpdateTimelineTypeUseCase,
    private val requestBookExcerptAndReviewUseCase: RequestBookExcerptAndReviewUseCase,
    private val requestVideoExcerptAndReviewUseCase: RequestVideoExcerptAndReviewUseCase,
) : BaseViewModel() {

    /**
     * Every write goes through update, so the error handlers and the coroutine launched by
     * mapResponse each apply their change atomically to the latest value.
     */
    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()
    /**
     * Year mode is not stored on its own. The chip holds a month number 1–12 in month mode and the
     * year number when the year chip is chosen, so any value above 12 means the whole year.
     * Example: chip 7 gives month mode, chip 2024 gives year mode.
     */
    private val isYearMode get() = _uiState.value.currentChipValue > 12
    /**
     * The selected period starts at the current month. Its year decides which cache entry and
     * requests are used, and its month filters month-mode results.
     */
    private var yearMonth: YearMonth = YearMonth.now()
    /**
     * Kept in step with uiState.resourceType by onInitial and onStartRequest, and read by the
     * dialog and poster getters; it is public and writable from outside.
     */
    var resourceType: ResourceType = ResourceType.BOOK
    private var targetDate: LocalDate = LocalDate.now() // 选中时间点

    // when call start-request, cached data first
    private val cached = mutableMapOf<String, StatisticData>()
    // good excerpts
    private val bookExcerpt = mutableListOf<BookExcerpt>()
    /**
     * These lists accumulate entries from every year requested so far. onRequest replaces only the
     * requested year's entries, and mapResponse and the dialog getters filter them by the selected
     * period.
     */
    private val bookReview = mutableListOf<RichReview>()
    /**
     * The video pair holds the same kind of data for ResourceType.VIDEO; the type passed to
     * onRequest and mapResponse chooses which pair is touched.
     */
    private val videoExcerpt = mutableListOf<VideoExcerpt>()
    private val videoReview = mutableListOf<RichReview>()

    /**
     * Holds the latest request launched by onStartRequest or onRetry, so starting a new one
     * cancels the previous one; onInitial's first request is not tracked here.
     */
    private var job: Job? = null
    private var isLoading = false
    /**
     * Makes onInitial run only once per view model instance, even if the Initial event is sent
     * again.
     */
    private var isReady = false

    /**
     * Single entry point for UI events; each branch either writes state directly or delegates to
     * an on* method.
     */
    fun handleEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.Initial -> onInitial()
            is DashboardEvent.Retry -> onRetry()
            is DashboardEvent.ChangeYear -> onChangeYear(event.value)
            is DashboardEvent.SwitchResourceType -> onSwitchResourceType(event.value)
            is DashboardEvent.SelectMonth -> onSelectMonth(event.value)
            is DashboardEvent.SelectYear -> onSelectYear()
            is DashboardEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is DashboardEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is DashboardEvent.ToggleCalendarStyle -> onToggleCalendarStyle()
            is DashboardEvent.ScrollToDate -> onScrollToDate(event.value)
            is DashboardEvent.ClickCalendarDate -> {
                targetDate = event.date
                // The callback runs synchronously after targetDate is set, so anything it opens
                // can call getDashboardDateData and get the clicked day.
                event.callback()
            }

            is DashboardEvent.WatchingItemSortChange -> {
                // The list is re-sorted only when the sort really changes; mapResponse also
                // applies the stored sort, so the choice survives later data refreshes.
                if (event.value != _uiState.value.watchingItemSort) {
                    _uiState.update {
                        it.copy(
                            watchingItemSort = event.value, watchingItems = sortItems(
                                it.watchingItems, event.value
                            )
                        )
                    }
                }
            }

            is DashboardEvent.CompletedItemSortChange -> {
                // The completed list keeps its own sort, handled by the same rule independently of
                // the watching list.
                if (event.value != _uiState.value.completedItemSort) {
                    _uiState.update {
                        it.copy(
                            completedItemSort = event.value, completedItems = sortItems(
                                it.completedItems, event.value
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the book excerpts inside the selected month, or the whole year in year mode, with a
     * title from getDialogBarTitle followed by the second element of resourceType.resourceLabel.
     * The Long in the middle is always 0. Only years already fetched by onRequest can contribute
     * entries.
     */
    fun getBookExcerptDialogData(): Triple<List<BookExcerpt>, Long, String> {
        val excerpts = bookExcerpt.filter {
            it.created.isGoodExcerptOrReview(yearMonth, isYearMode)
        }
        return Triple(
            excerpts, 0L,
            yearMonth.getDialogBarTitle(isYearMode) + resourceType.resourceLabel.second.toString()
        )
    }

    /**
     * Video counterpart of getBookExcerptDialogData; it filters videoExcerpt but still builds the
     * title from the current resourceType.
     */
    fun getVideoExcerptDialogData(): Triple<List<VideoExcerpt>, Long, String> {
        val excerpts = videoExcerpt.filter {
            it.created.isGoodExcerptOrReview(yearMonth, isYearMode)
        }
        return Triple(
            excerpts, 0L,
            yearMonth.getDialogBarTitle(isYearMode) + resourceType.resourceLabel.second.toString()
        )
    }

    /**
     * Chooses the review list by the current resourceType, filters it to the selected period and
     * takes the third label element for the title.
     */
    fun getRichReviewDialogData(): Triple<List<RichReview>, Long, String> {
        val reviews = if (resourceType == ResourceType.BOOK) bookReview else videoReview
        val filtered = reviews.filter { it.created.isGoodExcerptOrReview(yearMonth, isYearMode) }
        return Triple(
            filtered, 0L,
            yearMonth.getDialogBarTitle(isYearMode) + resourceType.resourceLabel.third.toString()
        )
    }

    /**
     * Passes the whole cached year for the current type, unfiltered, together with isYearMode and
     * yearMonth; the list is empty if that year has not been fetched yet.
     */
    fun getDurationCompareData(): DurationCompareData {
        val items = cached[getMapKey(resourceType, yearMonth)]?.items.orEmpty()
        return DurationCompareData(isYearMode, yearMonth, items)
    }

    /**
     * Copies the calendar range and cells last written into uiState, not recomputed from the
     * yearMonth field.
     */
    fun getDashboardCalendarPosterData(): DashboardCalendarPosterData {
        return DashboardCalendarPosterData(
            _uiState.value.yearMonth,
            _uiState.value.calendarStartMonth,
            _uiState.value.calendarEndMonth,
            _uiState.value.calendarItems
        )
    }

    /**
     * Builds one entry per distinct avatar among watched items, paired with whether a completed
     * item has the same avatar. mapResponse puts every record of the period into watchingItems, so
     * every completed avatar is also present here.
     */
    fun getDashboardPosterData(): DashboardPosterData {
        val watchingAvatar = _uiState.value.watchingItems.map {
            it.avatar
        }.toSet()
        val completedAvatar = _uiState.value.completedItems.map {
            it.avatar
        }.toSet()

        return DashboardPosterData(
            resourceType = resourceType,
            items = watchingAvatar.map { watching ->
                watching to completedAvatar.contains(watching)
            },
            yearMonth = yearMonth,
            isYearMode = isYearMode
        )
    }

    /**
     * Returns the selected year's cached records whose date equals targetDate; the list is empty
     * if the year is not cached or nothing was recorded that day.
     */
    fun getDashboardDateData(): DashboardDateData {
        return DashboardDateData(
            resourceType,
            date = targetDate,
            items = cached[getMapKey(resourceType, yearMonth)]?.items.orEmpty()
                .filter {
                    it.dateAt == targetDate
                }
        )
    }

    private fun onInitial() {
        if (isReady) return
        isReady = true
        viewModelScope.launch {
            try {
                // Only the first emission of user data is used, so later changes to those settings
                // do not re-run this setup.
                val userData = getUserDataUseCase().first()
                val ultraUiMode = userData.ultraUiMode
                // default type
                val type = when (ultraUiMode) {
                    UltraUiMode.BOOK_VIDEO -> userData.timelineType
                    UltraUiMode.BOOK -> ResourceType.BOOK
                    UltraUiMode.VIDEO -> ResourceType.VIDEO
                }
                resourceType = type
                val currentYearMonth = YearMonth.now()

                // calendarEndMonth stops at the current month when the selected year is the
                // current or a later year, and at December for past years, the same rule
                // onStartRequest uses.
                _uiState.update {
                    it.copy(
                        ultraUiMode = userData.ultraUiMode,
                        resourceType = resourceType,
                        currentChipValue = yearMonth.monthValue,
                        yearChipText = yearMonth.year.toString() + "年",
                        calendarStartMonth = yearMonth.withMonth(1),
                        calendarEndMonth = if (currentYearMonth.year <= yearMonth.year) currentYearMonth else yearMonth.withMonth(12),
                    )
                }
                // Called directly inside this coroutine rather than through job, so a later
                // onStartRequest does not cancel it; any failure reaches the catch below.
                onRequest(
                    resourceType, yearMonth
                )
            } catch (error: Exception) {
                // A failed setup or first request becomes a snackbar; actionLoading is left alone
                // because this path never set it.
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(message = error.message.orEmpty()))
                }
            }
        }
    }

    private fun onRetry() {
        // A retry is ignored while any load is flagged, which also covers a debounced request
        // still pending from onStartRequest.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        // Clears the loading flag and shows the message if onRequest throws; without this the flag
        // would stay true and every later retry would return early.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(message = throwable.message.orEmpty())
                )
            }
        }
        // Cancelling first makes the previous request stop at its next suspension point instead of
        // running on beside the new one.
        job?.cancel()
        job = viewModelScope.launch(errorHandler) {
            onRequest(resourceType, yearMonth)
        }
    }

    /**
     * switch between book and video.
     */
    private fun onSwitchResourceType(value: ResourceType) {
        // Switching keeps the selected period and mode; cached data for the new type shows at once
        // and a fresh request follows.
        if (value == resourceType) return
        resourceType = value
        onStartRequest(value, yearMonth, isYearMode)
        viewModelScope.launch {
            try {
                // Stores the choice as the user's timeline type, separately from the data request;
                // a failure only shows a snackbar and the switch stays in effect.
                updateStatisticTypeUseCase(resourceType)
            } catch (error: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(message = error.message.orEmpty()))
                }
            }
        }
    }

    private fun onChangeYear(value: Int) {
        if (value == yearMonth.year) {
            return
        }
        val currentYearMonth = YearMonth.now()
        yearMonth = yearMonth.withYear(value)
        // Clamps a future month. Example: if the selected month is August and the current month is
        // March, moving to the current year selects March of that year instead.
        if (currentYearMonth.year == yearMonth.year && yearMonth.monthValue > currentYearMonth.monthValue) {
            yearMonth = currentYearMonth
        }
        // The current mode is kept, so in year mode the whole new year is shown.
        onStartRequest(resourceType, yearMonth, isYearMode)
    }

    private fun onSelectMonth(value: Int) {
        try {
            // Month.of throws for values outside 1..12, which the catch turns into a snackbar.
            // Choosing the same month is ignored only in month mode, so choosing it from year mode
            // switches back to the month view.
            if (Month.of(value) == yearMonth.month && !isYearMode) return
            yearMonth = yearMonth.withMonth(value)
            // Writing the month number into currentChipValue is what turns isYearMode off.
            _uiState.update {
                it.copy(yearMonth = yearMonth, currentChipValue = yearMonth.monthValue)
            }
            // Only the cache is consulted. Entries are per year, so any month of a loaded year
            // shows without a request, and nothing is fetched when the year is missing.
            val response = cached[getMapKey(resourceType, yearMonth)]
            if (response != null) {
                // The mode is passed as a literal false because the chip was just changed to a
                // month.
                mapResponse(resourceType, response, yearMonth, isYearMode = false)
            }
        } catch (error: Exception) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState(message = error.message.orEmpty()))
            }
        }
    }

    private fun onSelectYear() {
        if (isYearMode) return
        // Setting the chip to the year number makes isYearMode true from here on, so the
        // mapResponse call below receives true.
        _uiState.update {
            it.copy(currentChipValue = yearMonth.year)
        }
        val response = cached[getMapKey(resourceType, yearMonth)]
        if (response != null) {
            mapResponse(resourceType, response, yearMonth, isYearMode)
        } else {
            // When the year is not cached, onStartRequest fetches it, with the year mode passed
            // explicitly.
            onStartRequest(resourceType, yearMonth, isYearMode = true)
        }
    }

    private fun onScrollToDate(date: YearMonth) {
        // Scrolling only follows in month mode and within the selected year; a month in another
        // year is ignored rather than changing the year.
        if (isYearMode) return
        if (date.year == yearMonth.year) {
            onSelectMonth(date.monthValue)
        }
    }

    private fun onToggleCalendarStyle() {
        _uiState.update {
            // Each call moves one step through the cycle COVER, SEAMLESS, DURATION and back to
            // COVER.
            when (it.calendarStyle) {
                CalendarStyle.COVER -> it.copy(calendarStyle = CalendarStyle.SEAMLESS)
                CalendarStyle.SEAMLESS -> it.copy(calendarStyle = CalendarStyle.DURATION)
                CalendarStyle.DURATION -> it.copy(calendarStyle = CalendarStyle.COVER)
            }
        }
    }

    private fun onStartRequest(type: ResourceType, ym: YearMonth, isYearMode: Boolean) {
        val currentYearMonth = YearMonth.now()
        // The chip uses the same encoding as isYearMode: the year number for a whole-year request,
        // otherwise the month number 1–12.
        val currentChipValue = if (isYearMode) ym.year else ym.monthValue
        // actionLoading is set before the fetch and cleared by onRequest or by the error handler
        // below.
        _uiState.update {
            it.copy(
                actionLoading = true,
                resourceType = type,
                yearMonth = ym,
                currentChipValue = currentChipValue,
                yearChipText = ym.year.toString() + "年",
                calendarStartMonth = ym.withMonth(1),
                calendarEndMonth = if (currentYearMonth.year > ym.year) ym.withMonth(12) else currentYearMonth,
            )
        }

        // use cache first
        val cacheData = cached[getMapKey(type, ym)]
        if (cacheData != null) {
            // Cached data is mapped right away, then replaced when the request below finishes and
            // maps the fresh response.
            mapResponse(type, cacheData, ym, isYearMode)
        }

        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(message = throwable.message.orEmpty())
                )
            }
        }
        // Cancelling the pending job together with the 300 ms delay debounces rapid changes: only
        // the last selection made within that window reaches onRequest.
        job?.cancel()
        job = viewModelScope.launch(errorHandler) {// short delay before requesting
            delay(300.milliseconds)
            onRequest(type, ym)
        }
    }

    /*
     * Request statistic data of the year, together with its excerpts and reviews.
     */
    private suspend fun onRequest(type: ResourceType, ym: YearMonth) {
        // The statistic request and the excerpt/review requests for the same year run on the IO
        // dispatcher. The result is cached and mapped only after all of them return.
        val response = withContext(ioDispatcher) { requestStatisticDataUseCase(type, ym) }
        // Only the list pair of the requested type is refreshed; the other type's lists keep what
        // they held.
        if (type == ResourceType.BOOK) {
            // The stored entries of the requested year are dropped before the new ones are added,
            // so entries no longer returned disappear while other years stay.
            val (excerpts, reviews) = withContext(ioDispatcher) { requestBookExcerptAndReviewUseCase(ym.year) }
            // 删除过期数据
            bookExcerpt.removeIf { it.created.toLocalDate().year == ym.year }
            bookReview.removeIf { it.created.toLocalDate().year == ym.year }
            // 添加新数据
            val newExcerpts = excerpts.subtract(bookExcerpt.toSet())
            // subtract returns a set, so repeated entries are added once. Example: a response of
            // [a, a, b] adds a and b one time each.
            bookExcerpt.addAll(newExcerpts)
            val newReview = reviews.subtract(bookReview.toSet())
            bookReview.addAll(newReview)
        } else {
            // Same refresh, applied to the video lists.
            val (excerpts, reviews) = withContext(ioDispatcher) { requestVideoExcerptAndReviewUseCase(ym.year) }
            // 删除过期数据
            videoExcerpt.removeIf { it.created.toLocalDate().year == ym.year }
            videoReview.removeIf { it.created.toLocalDate().year == ym.year }
            // 添加新数据
            val newExcerpts = excerpts.subtract(videoExcerpt.toSet())
            videoExcerpt.addAll(newExcerpts)
            val newReview = reviews.subtract(videoReview.toSet())
            videoReview.addAll(newReview)
        }
        isLoading = false
        // The loading flag is cleared here, before mapResponse, whose state write happens in its
        // own coroutine.
        _uiState.update {
            it.copy(actionLoading = false)
        }
        val key = getMapKey(type, ym)
        // The cache is written only after all requests succeed, so a failure leaves the previous
        // entry for that year in place.
        cached[key] = response
        // Maps with the view model's current yearMonth and mode, read at completion time, rather
        // than with ym; a month or mode chosen while the request ran is therefore used.
        mapResponse(type, response, yearMonth, this.isYearMode)
    }

    /**
     * Builds all derived UI data from one year of records. It makes one pass over the selected
     * period, one over the whole year for calendar and heat map, and one over each excerpt and
     * review list, then writes the result to uiState in a single update.
     */
    private fun mapResponse(
        type: ResourceType, data: StatisticData, yearMonth: YearMonth, isYearMode: Boolean
    ) {
        val items = data.items
        // Keyed by resourceId so each resource appears once; for a resource with several completed
        // records, the last one in list order supplies id, title and date.
        val goodCompletedItems = mutableMapOf<Long, UiDashboardResourceItem>()
        val watchingItems = mutableMapOf<Long, UiDashboardResourceItem>()
        val weekOfDay =
            DayOfWeek.entries.associateBy({ it.value }, { 0L }).toMutableMap() // 1: Monday, 7: Sunday
        val dayRange = mutableMapOf<Int, Long>()
        val monthRange = mutableMapOf<Int, Long>()
        val clockRange = mutableMapOf<Int, Long>()
        val yearPlatform = mutableMapOf<String, MutableSet<Long>>()
        val yearCountry = mutableMapOf<String, MutableSet<Long>>()
        // Both type maps are pre-filled with 0 for every display name in enum order, so every type
        // appears in the output even without records, and that order is kept.
        val bookTypeData =
            BookType.entries.associate { it.displayName to 0 }.toMutableMap()
        val videoTypeData =
            VideoType.entries.associate { it.displayName to 0 }.toMutableMap()

        // Month mode filters by month only, because the data already covers one year. Example:
        // with March selected, only records dated in March remain.
        val monthData = items.filter { isYearMode || it.dateAt.month == yearMonth.month }
        val totalDuration = monthData.fold(0L) { acc, i ->
            acc + i.durationMinute
        }
        monthData.forEach { item ->
            if (item.completed) {
                goodCompletedItems[item.resourceId] = UiDashboardResourceItem(
                    resourceId = item.resourceId,
                    id = item.id,
                    title = item.title,
                    rating = item.fullRating,
                    avatar = item.avatar,
                    type = resourceType,
                    dateAt = item.dateAt,
                )
            }

            // Every record of the period, completed or not, goes into this map. Minutes for the
            // same resource are summed, and the first record's id and title are kept. Example:
            // records of 30 and 45 minutes for one book give one item with 75.
            val current = watchingItems[item.resourceId]
            if (current != null) {
                watchingItems[item.resourceId] =
                    current.copy(duration = current.duration + item.durationMinute)
            } else {
                watchingItems[item.resourceId] = UiDashboardResourceItem(
                    resourceId = item.resourceId,
                    id = item.id,
                    title = item.title,
                    rating = item.fullRating,
                    avatar = item.avatar,
                    type = resourceType,
                    duration = item.durationMinute
                )
            }

            // Platform and country charts count distinct resources, not records, because each
            // entry is a set of resourceIds; they are filled only in year mode.
            if (isYearMode && type == ResourceType.BOOK && item.platform.isNotBlank()) {
                val platformData = yearPlatform[item.platform]
                if (platformData == null) {
                    yearPlatform[item.platform] = mutableSetOf(item.resourceId)
                } else {
                    platformData.add(item.resourceId)
                }
            }
            if (isYearMode && type == ResourceType.VIDEO) {
                // A video with several countries counts once under each of them.
                item.country.forEach { country ->
                    val countryData = yearCountry[country]
                    if (countryData == null) {
                        yearCountry[country] = mutableSetOf(item.resourceId)
                    } else {
                        countryData.add(item.resourceId)
                    }
                }
            }
            val weekAlias = item.dateAt.dayOfWeek.value
            weekOfDay[weekAlias] = (weekOfDay[weekAlias] ?: 0L) + item.durationMinute
            dayRange[item.dateAt.dayOfMonth] = (dayRange[item.dateAt.dayOfMonth] ?: 0L) + item.durationMinute
            monthRange[item.dateAt.monthValue] = (monthRange[item.dateAt.monthValue] ?: 0L) + item.durationMinute

            val startHour = item.startTime.hour
            val stopHour = item.endTime.hour
            if (startHour == stopHour) {// duration within one hour
                clockRange[startHour] = (clockRange[startHour] ?: 0L) + item.endTime.minute - item.startTime.minute
            } else {
                for (i in startHour until stopHour) {
                    // 第一个小时，仅记录开始时间之后的分钟数
                    val minutes = if (i == startHour) 60 - item.startTime.minute else 60 // 后续整小时为60
                    clockRange[i] = (clockRange[i] ?: 0L) + minutes
                }
                // 处理结束小时（仅当跨时段时才添加到结束小时）
                clockRange[stopHour] = (clockRange[stopHour] ?: 0L) + item.endTime.minute
            }

            if (type == ResourceType.BOOK) {
                // Counts records, not distinct resources, per display name; BookType.from and
                // VideoType.from map the raw type to its entry.
                val key = BookType.from(item.type).displayName
                val current = bookTypeData[key]
                if (current == null) bookTypeData[key] = 1 else bookTypeData[key] = current + 1
            } else {
                val key = VideoType.from(item.type).displayName
                val current = videoTypeData[key]
                if (current == null) videoTypeData[key] = 1 else videoTypeData[key] = current + 1
            }
        }
        // Gives each completed item the total minutes spent on that resource during the period,
        // taken from the watching map.
        val goodCompletedItemsWithDuration = goodCompletedItems.values.map { item ->
            val watching = watchingItems.values.firstOrNull { it.resourceId == item.resourceId }
            item.copy(duration = watching?.duration ?: 0L)
        }
        // Tags and genres are produced only in year mode, and zero counts are dropped. Each tag
        // becomes its name paired with "#name count", and each genre becomes an id, name and "name
        // count" triple.
        val tags = if (isYearMode) data.tag.filter { it.count > 0 }
            .map { tag ->
                tag.name to "#${tag.name} ${tag.count}"
            } else emptyList()
        val hotWords =
            if (isYearMode) data.genre.filter { it.count > 0 }
                .map { genre -> Triple(genre.id, genre.name, "${genre.name} ${genre.count}") }
            else emptyList()

        // The heat map always spans January 1 to December 31 of the selected year; firstDate is
        // the first day of the selected month.
        val statisticDateStart = LocalDate.of(yearMonth.year, 1, 1)
        val statisticDateEnd = LocalDate.of(yearMonth.year, 12, 31)
        val firstDate = LocalDate.of(yearMonth.year, yearMonth.monthValue, 1)
        val calendarMap = mutableMapOf<LocalDate, CalendarDayItem>()
        val heatMapMap = mutableMapOf<LocalDate, HeatMapDayItem>()
        // Calendar and heat map use every record of the year, not the filtered period, so their
        // cells are the same in month and year mode.
        items.forEach { i ->
            val daily = calendarMap[i.dateAt]
            val img = CalendarDayImage(i.avatar, i.completed)
            if (daily == null) {
                calendarMap[i.dateAt] = CalendarDayItem(
                    dateAt = i.dateAt, images = listOf(img), duration = i.durationMinute
                )
            } else {
                // New images are prepended, so each day lists its images in reverse order of the
                // items list.
                calendarMap[i.dateAt] = daily.copy(
                    images = listOf(img) + daily.images,
                    duration = daily.duration + i.durationMinute
                )
            }
            val dailyHeatMap = heatMapMap[i.dateAt]
            if (dailyHeatMap == null) {
                // The heat-map duration is copied from the calendar cell just updated, so after
                // the loop it equals the day's summed minutes; completedCount rises by one per
                // completed record.
                heatMapMap[i.dateAt] = HeatMapDayItem(
                    resourceType = type,
                    dateAt = i.dateAt,
                    duration = calendarMap[i.dateAt]!!.duration,
                    completedCount = if (i.completed) 1 else 0
                )
            } else {
                heatMapMap[i.dateAt] = dailyHeatMap.copy(
                    duration = calendarMap[i.dateAt]!!.duration,
                    completedCount = if (i.completed) {
                        dailyHeatMap.completedCount + 1
                    } else {
                        dailyHeatMap.completedCount
                    }
                )
            }
        }

        // Excerpts and reviews from every loaded year add to heat-map counts by creation date,
        // creating cells for days without records. Only those in the selected period raise
        // goodExcerptCount and goodReviewCount.
        var goodExcerptCount = 0
        var goodReviewCount = 0
        if (type == ResourceType.BOOK) {
            bookExcerpt.forEach {
                val date = it.created.toLocalDate()
                val dailyHeatMap = heatMapMap[date]
                if (dailyHeatMap == null) {
                    heatMapMap[date] = HeatMapDayItem(
                        resourceType = type,
                        dateAt = date,
                        excerptCount = 1
                    )
                } else {
                    heatMapMap[date] = dailyHeatMap.copy(
                        excerptCount = dailyHeatMap.excerptCount + 1
                    )
                }
                if (it.created.isGoodExcerptOrReview(yearMonth, isYearMode)) {
                    goodExcerptCount++
                }
            }

            bookReview.forEach {
                val date = it.created.toLocalDate()
                val dailyHeatMap = heatMapMap[date]
                if (dailyHeatMap == null) {
                    heatMapMap[date] = HeatMapDayItem(
                        resourceType = type,
                        dateAt = date,
                        reviewCount = 1
                    )
                } else {
                    heatMapMap[date] = dailyHeatMap.copy(
                        reviewCount = dailyHeatMap.reviewCount + 1
                    )
                }
                if (it.created.isGoodExcerptOrReview(yearMonth, isYearMode)) {
                    goodReviewCount++
                }
            }
        } else {
            // The video branch counts videoExcerpt and videoReview the same way.
            videoExcerpt.forEach {
                val date = it.created.toLocalDate()
                val dailyHeatMap = heatMapMap[date]
                if (dailyHeatMap == null) {
                    heatMapMap[date] = HeatMapDayItem(
                        resourceType = type,
                        dateAt = date,
                        excerptCount = 1
                    )
                } else {
                    heatMapMap[date] = dailyHeatMap.copy(
                        excerptCount = dailyHeatMap.excerptCount + 1
                    )
                }
                if (it.created.isGoodExcerptOrReview(yearMonth, isYearMode)) {
                    goodExcerptCount++
                }
            }

            videoReview.forEach {
                val date = it.created.toLocalDate()
                val dailyHeatMap = heatMapMap[date]
                if (dailyHeatMap == null) {
                    heatMapMap[date] = HeatMapDayItem(
                        resourceType = type,
                        dateAt = date,
                        reviewCount = 1
                    )
                } else {
                    heatMapMap[date] = dailyHeatMap.copy(
                        reviewCount = dailyHeatMap.reviewCount + 1
                    )
                }
                if (it.created.isGoodExcerptOrReview(yearMonth, isYearMode)) {
                    goodReviewCount++
                }
            }
        }
        // The state write runs in a separate coroutine on viewModelScope, not as part of the
        // caller's job, so cancelling a request does not cancel an update already launched.
        viewModelScope.launch {
            _uiState.update {
                // Splits the total minutes into whole hours and the remaining minutes.
                val (hours, minutes) = totalDuration.toDuration(DurationUnit.MINUTES)
                    .toComponents { hours, minutes, _, _ ->
                        Pair(hours, minutes)
                    }
                val duration = Pair("", "")
                // A zero part becomes an empty string, but when both parts are zero the minutes
                // show "0". Examples: 125 gives ("2", "5"), 120 gives ("2", ""), 45 gives ("",
                // "45") and 0 gives ("", "0").
                val pairOfHourAndMinutes = if (hours > 0) {
                    duration.copy(first = hours.toString())
                } else {
                    duration
                }.let { hm ->
                    if (minutes > 0) {
                        hm.copy(second = minutes.toString())
                    } else hm
                }.let {
                    if (it.first.isBlank() && it.second.isBlank()) it.copy(second = minutes.toString()) else it
                }
                // Both item lists are sorted with the sort stored in the state at write time, so a
                // sort chosen while data was loading is kept. Type maps become (display name,
                // count as text) pairs.
                it.copy(
                    calendarItems = calendarMap.values.toList(),
                    heatMapStartDate = statisticDateStart,
                    heatMapEndDate = statisticDateEnd,
                    heatMapFirstVisibleMonth = firstDate,
                    heatMapItem = heatMapMap.values.toList(),
                    totalDuration = pairOfHourAndMinutes,
                    excerptCount = goodExcerptCount,
                    reviewCount = goodReviewCount,
                    completedItems = sortItems(
                        goodCompletedItemsWithDuration, it.completedItemSort
                    ),
                    watchingItems = sortItems(
                        watchingItems.values.toList(), it.watchingItemSort
                    ),
                    platformChartData = yearPlatform.toList()
                        .map { v ->
                            UiChartEntry(id = 0, title = "${v.first}(${v.second.size})", yValue = v.second.size.toFloat())
                        },
                    countryChartData = yearCountry.toList()
                        .map { v ->
                            val name = v.first.ifBlank { "未知" }
                            // Country entries, like the platform entries, are labelled
                            // "name(count)", with the count as value and id 0; a blank country
                            // gets a fixed label instead of its name.
                            UiChartEntry(id = 0, title = "$name(${v.second.size})", yValue = v.second.size.toFloat())
                        },
                    bookTypeItems = bookTypeData.flatMap { v ->
                        listOf(v.key to v.value.toString())
                    },
                    videoTypeItems = videoTypeData.flatMap { v ->
                        listOf(v.key to v.value.toString())
                    },
                    tagData = tags,
                    genreData = hotWords,
                )
            }
        }
    }

    // 不同资源拥有不同的Timeline
    private fun getMapKey(resourceType: ResourceType, yearMonth: YearMonth): String {
        // Months are left out of the key, so all twelve months of a year share one cached entry,
        // while different resource codes get separate entries.
        return resourceType.code.toString() + "_" + yearMonth.year
    }

    private fun sortItems(
        items: List<UiDashboardResourceItem>, sort: ResourceSort
    ): List<UiDashboardResourceItem> {
        // Sorting is delegated to SortItemsComparator for the chosen sort; sortedWith returns a
        // new list and keeps the order of equal elements.
        return items.sortedWith(SortItemsComparator(sort))
    }

    /**
     * Year mode accepts any instant in the selected year, while month mode needs both month and
     * year to match. The day each instant falls on comes from the project's toLocalDate helper.
     */
    private fun Instant.isGoodExcerptOrReview(ym: YearMonth, isYearMode: Boolean): Boolean {
        val d = toLocalDate()
        return if (isYearMode) {
            d.year == ym.year
        } else {
            d.month == ym.month && d.year == ym.year
        }
    }

    private fun YearMonth.getDialogBarTitle(isYearMode: Boolean): String {
        // Gives "<year>年" in year mode and "<year>年<month>月" otherwise, with the month unpadded;
        // for example month 3 ends in "年3月".
        return if (isYearMode) "$year" + "年"
        else
            "$year" + "年" + "$monthValue" + "月"
    }
}
