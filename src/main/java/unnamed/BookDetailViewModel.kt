/*
 * Holds the state for a book detail screen, keyed by a book id that is read and checked from the
 * navigation arguments during construction. The init block calls loadBook, startLoading,
 * loadChart, loadDailyStats and loadRecords, which launch jobs in viewModelScope; each job
 * receives this view model and an integer case index, and handleEvent routes UI events to the same
 * jobs. State is exposed as read-only flows over internal mutable ones, while chartStatus,
 * dailyStatsStatus and summaryStatus are plain guards that stop a second load of the same kind and
 * let RetryEvent rerun only the failed ones. applyCalendar turns a ReadingCalendar into the date
 * range, per-day records and cards held in statsState.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * savedStateHandle, stateStore and retryDispatcher are plain constructor parameters, so they are
 * only used by the property initializers below and are not kept afterwards.
 */
class BookDetailViewModel(
    savedStateHandle: SavedStateHandle,
    stateStore: WatchingStateStore,
    retryDispatcher: RetryDispatcher,
    val bookRepository: BookRepository,
    val userSession: UserSessionManager,
    val libraryRepository: BookRepository,
    val tagRepository: TagRepository,
    val loadBookUseCase: LoadBookUseCase,
    val settings: AppSettings,
    val errorMapper: GlobalErrorMapper,
) : ViewModel() {

    var consumed = false

    var lastSelection: SelectionInfo? = null

    var lastSummary: SummaryInfo? = null

    /**
     * With no replay and no buffer, an emit here suspends until every current collector has
     * received the value, and a value emitted while nobody collects is dropped.
     */
    internal val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    internal val _messages = MutableSharedFlow<Any>()
    val messages = _messages.asSharedFlow()

    // Navigation arguments: "id" is required, "title" and "avatar" must not be null when present
    val bookId: Long = run {
        // Checking contains before get separates a missing key, which fails here, from a key
        // stored with a null value, which fails on the next check.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        // title and avatar are only validated here and are not kept; they may be absent, but a key
        // that is present must not hold null.
        if (savedStateHandle.contains("title") && savedStateHandle.get<String>("title") == null) {
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
        if (savedStateHandle.contains("avatar") && savedStateHandle.get<String>("avatar") == null) {
            throw IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value")
        }
        id
    }

    /**
     * Started eagerly, so it collects stateStore.updates from construction until the view model is
     * cleared and reads false until the first value arrives.
     */
    val isWatching = FlowMapper(stateStore.updates, 17).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * The placeholder detail carries the real bookId with empty lists and DEFAULT mode, so
     * collectors get a value before any load finishes.
     */
    internal val _bookState = MutableStateFlow(
        BookDetail(
            bookId,
            "",
            "\u56fe\u4e66",
            "",
            emptyList(),
            "",
            emptyList(),
            BookDetailMode.DEFAULT,
            "",
            emptyList(),
            emptyList()
        )
    )
    val bookState = _bookState.asStateFlow()

    /**
     * startLoading checks the error field for LoadingState as its re-entry guard, and RetryEvent
     * checks it for FailedState.
     */
    internal val _loadingState = MutableStateFlow(ErrorStateFlag(false, false, false, false, IdleState))
    val loadingState = _loadingState.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the last collector
     * leaves, so a short gap such as a configuration change does not restart it; the value is an
     * empty list until the first emission.
     */
    val tagFlow = libraryRepository.observeItems(bookId, MediaType.BOOK).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    val readingRecords = BookFlowMapper(6, retryDispatcher.observeRecords(bookId), this).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = RecordListState()
    )

    internal val _statsState = MutableStateFlow(
        BookStatsUiState()
    )
    val statsState = _statsState.asStateFlow()

    internal val _chartState = MutableStateFlow(BookChartState())
    val chartState = _chartState.asStateFlow()

    var readingCalendar = ReadingCalendar()

    /**
     * All three statuses start at FAILURE, so the first loader call passes its not-LOADING guard;
     * when bookId is 0 or less the loaders never run, the statuses stay FAILURE, and each
     * RetryEvent calls them again to no effect.
     */
    var dailyStatsStatus = LoadStatus.FAILURE

    var chartStatus = LoadStatus.FAILURE

    var summaryStatus = LoadStatus.FAILURE

    /**
     * This runs after every property initializer above, so bookId and all flows already exist when
     * the loaders launch their jobs; daily stats get 500 and records 300 here, while the refresh
     * and change events pass 0.
     */
    init {
        loadBook()
        startLoading()
        loadChart()
        loadDailyStats(500L)
        loadRecords(300L)
    }

    /**
     * Falls back to the exception's toString when its message is null.
     */
    fun toUiMessage(e: Exception): UiMessage {
        return UiMessage(e.message ?: e.toString())
    }

    fun applyCalendar(calendar: ReadingCalendar) {
        readingCalendar = calendar
        val currentDate = LocalDate.now()
        // Starts as December 31 two years after the current year; if the current year is Y, that
        // is December 31 of Y+2.
        var endDate = currentDate.plusYears(2).withMonth(12).withDayOfMonth(31)
        val days = calendar.days
        val noteCounts = calendar.noteCounts
        // Days are keyed by date; if two days share a date, the later one in the list replaces the
        // earlier.
        val records = days.associate { day ->
            day.date to DayRecord(MediaType.BOOK, day.date, day.duration, statuses = day.statuses.toSet())
        }.toMutableMap()
        // A note count is added to the record already on that date, or becomes a new record on a
        // date that has no reading day.
        for ((date, count) in noteCounts) {
            val record = records[date]
            if (record == null) {
                records[date] = DayRecord(MediaType.BOOK, date, noteCount = count)
                continue
            }
            records[date] = record.copy(noteCount = count + record.noteCount)
        }
        for ((date, count) in calendar.reviewCounts) {
            val record = records[date]
            if (record == null) {
                records[date] = DayRecord(MediaType.BOOK, date, reviewCount = count)
                continue
            }
            records[date] = record.copy(reviewCount = count + record.reviewCount)
        }
        // The first and last dates come from days only, so dates that have only notes or reviews
        // do not widen the summary; both are null when days is empty.
        val firstDate = days.minOfOrNull { it.date }
        val lastDate = days.maxOfOrNull { it.date }
        val totalDuration = days.sumOf { it.duration }
        val totalReadTimes = days.sumOf { it.readTimes }
        val latestRecordDate = records.keys.maxOrNull()
        val earliestRecordDate = records.keys.minOrNull()
        // With no records at all, the range starts on January 1 of the current year.
        val startDate = earliestRecordDate ?: currentDate.withMonth(1).withDayOfMonth(1)
        // If the latest record falls in Y+3, this is December 31 of Y+3 and replaces endDate
        // below; anything earlier leaves the Y+2 end in place.
        val lastYearEnd = (latestRecordDate ?: currentDate).withMonth(12).withDayOfMonth(31)
        val selectedDate = latestRecordDate ?: currentDate
        if (lastYearEnd >= endDate) {
            endDate = lastYearEnd
        }
        // Days with at least one status other than WANT_TO
        val readDays = days
            .filter { day -> day.statuses.filter { it != ReadStatus.WANT_TO }.isNotEmpty() }
            .associateBy { it.date }
            .keys.size
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        // The summary is empty whenever days is empty, even if notes or reviews exist; its day
        // count is records.keys.size, which includes note-only and review-only dates.
        val summary = if (firstDate != null && lastDate != null) {
            firstDate.format(formatter) + "\u81f3" + lastDate.format(formatter) + ", \u7d2f\u8ba1\u8bb0\u5f55" +
                records.keys.size + "\u5929"
        } else {
            ""
        }
        // Each card is copied from the previous state, so only its values or subtitle change.
        _statsState.update { state ->
            val readTimesText = if (totalReadTimes > 1) "$totalReadTimes\u5237" else ""
            // readTimesText is empty for 0 or 1 read times and gets a suffix from 2 up, so 3 read
            // times gives text that starts with "3".
            BookStatsUiState(
                startDate,
                endDate,
                selectedDate,
                records.values.toList(),
                summary,
                state.daysCard.copy(values = listOf(Pair(readDays.toString(), "\u5929"))),
                state.durationCard.copy(subtitle = readTimesText, values = listOf(formatDuration(totalDuration))),
                state.notesCard.copy(values = listOf(Pair(noteCounts.sumOf { it.second }.toString(), "\u7bc7"))),
                state.reviewsCard.copy(values = listOf(Pair(calendar.reviewTotal().toString(), "\u7bc7")))
            )
        }
    }

    fun handleEvent(event: BookDetailEvent) {
        when (event) {
            is UpdateProgressEvent -> viewModelScope.launch(block = BookDetailEventJob(this, event, null, 0))
            is RetryEvent -> {
                // The load is only restarted after a failure, not while it is idle or still
                // loading.
                if (_loadingState.value.error is FailedState) {
                    startLoading()
                }
                // Each loader is rerun only if its own status is FAILURE; a load that succeeded or
                // is still running is left alone.
                if (chartStatus == LoadStatus.FAILURE) {
                    loadChart()
                }
                if (dailyStatsStatus == LoadStatus.FAILURE) {
                    loadDailyStats(0L)
                }
                if (summaryStatus == LoadStatus.FAILURE) {
                    loadRecords(300L)
                }
            }
            is ReloadEvent -> startLoading()
            is RefreshBookEvent -> loadBook()
            is AddToShelfEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 7))
            is RemoveFromShelfEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 8))
            is ShareEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 9))
            is DeleteEvent -> {
                // Ignored for an id of 0 or less.
                if (bookId > 0L) {
                    viewModelScope.launch(block = BookDetailJob(this, null, 17))
                }
            }
            is SubmitEvent -> {
                // Ignored while a submission is already running
                if (!_loadingState.value.isProcessing) {
                    // The flag is set before the launch, so a second SubmitEvent that arrives
                    // before the job starts is ignored.
                    _loadingState.update { it.copy(isProcessing = true) }
                    viewModelScope.launch(block = BookDetailJob(this, null, 16))
                }
            }
            is MarkReadingEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 10))
            is MarkFinishedEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 11))
            is MarkWantToEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 12))
            is RefreshDailyStatsEvent -> loadDailyStats(0L)
            is ChangeRecordsEvent -> {
                // The records reload runs first with 0, and then the event's own job is launched.
                loadRecords(0L)
                viewModelScope.launch(block = BookDetailEventJob(this, event, null, 1))
            }
            is SelectRecordEvent -> viewModelScope.launch(block = BookDetailEventJob(event, this, null))
            is FavoriteEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 0))
            is UnfavoriteEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 1))
            is RateEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 2))
            is ArchiveEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 3))
            is PinEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 4))
            is UnpinEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 5))
            is ExportEvent -> viewModelScope.launch(block = BookDetailJob(this, null, 6))
        }
    }

    /**
     * Has no guard, so each call launches another job.
     */
    fun loadBook() {
        viewModelScope.launch(block = BookDetailJob(this, null, 13))
    }

    fun startLoading() {
        // Setting LoadingState before the launch stops a second call from starting a parallel
        // load.
        if (_loadingState.value.error is LoadingState) return
        _loadingState.update { it.copy(error = LoadingState) }
        viewModelScope.launch(block = BookDetailJob(this, null, 14))
    }

    fun loadDailyStats(maxCount: Long) {
        // Each status is set to LOADING before the launch, so calls made before the job finishes
        // return without launching again.
        if (bookId > 0L) {
            if (dailyStatsStatus != LoadStatus.LOADING) {
                dailyStatsStatus = LoadStatus.LOADING
                viewModelScope.launch(block = BookDetailDelayedJob(maxCount, this, null, 0))
            }
        }
    }

    fun loadRecords(maxCount: Long) {
        if (bookId > 0L) {
            if (summaryStatus != LoadStatus.LOADING) {
                summaryStatus = LoadStatus.LOADING
                viewModelScope.launch(block = BookDetailDelayedJob(maxCount, this, null, 1))
            }
        }
    }

    fun loadChart() {
        if (bookId > 0L) {
            if (chartStatus != LoadStatus.LOADING) {
                chartStatus = LoadStatus.LOADING
                viewModelScope.launch(block = BookDetailJob(this, null, 15))
            }
        }
    }
}
