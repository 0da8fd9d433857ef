/*
 * Drives a video detail screen keyed by the required "id" argument. Construction checks the
 * navigation arguments, wires repository and store flows into shared state flows, and creates
 * mutable holders for detail, loading, stats and series state before starting five loads. onEvent
 * turns each UI event into a loader call or a coroutine task launched in the view model scope,
 * where DetailTask and SeriesRequestRunner pick their work by a numeric variant. applySummary
 * folds a watch summary into per-day records and badge values and stores them in tabsState by
 * compare-and-set.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.LinkedHashMap

class VideoDetailViewModel(
    savedStateHandle: SavedStateHandle2,
    syncUseCase: SyncUseCase,
    watchingStore: WatchingStateStore,
    val repository: VideoRepository,
    val reviewRepository: ReviewRepository,
    val excerptRepository: VideoRepository,
    val scope: AppScope,
    val itemDateFormatter: ItemDateFormatter,
    val navigator: AppNavigator,
    val helper: DetailHelper
) : CloseableRegistry() {

    var detailExtra: DetailExtra? = null
    var handled: Boolean = false
    var pending: DetailPending? = null

    /**
     * Taken from the "id" argument. loadReviews, loadRelevant, loadStats and LoadMoreEvent do
     * nothing when it is zero or negative.
     */
    val id: Long

    val eventChannel: EventChannel
    val eventFlow: EventFlow
    val commandChannel: EventChannel
    val commandFlow: EventFlow

    /**
     * Mapped from the watching store's changes under the eagerly sharing policy, with false as its
     * starting value.
     */
    val watchingEnabled: StateFlow2

    val detailState: MutableStateHolder
    val detailStateFlow: ReadOnlyState

    /**
     * Its status field is the guard that refreshStatus checks, and its isMarking flag is the guard
     * for MarkEvent. Both are updated through compareAndSet retry loops, so concurrent writers do
     * not overwrite each other.
     */
    val loadingState: MutableStateHolder
    val loadingFlow: ReadOnlyState

    val sharedFlow: StateFlow2
    val reviewsFlow: StateFlow2

    val tabsState: MutableStateHolder
    val tabsFlow: ReadOnlyState

    val statusState: MutableStateHolder
    val statusFlow: ReadOnlyState

    val reviewList: StateFlow2

    var summary: WatchSummary

    /**
     * All four start as FAILURE, so the first loader calls pass their not-LOADING check. A
     * ShowToastEvent treats reviews and stats as due for a retry while they still hold FAILURE.
     */
    var reviewLoadState: LoadStatus
    var statusValue: LoadStatus
    var detailLoadState: LoadStatus
    var statsLoadState: LoadStatus

    init {
        // "id" must be present and non-null. "title" and "avatar" may be absent but must not be
        // null when present, and their values are not kept.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // A stored value that is not a Long fails this cast with a ClassCastException rather than
        // the null-value message.
        val idArgument = savedStateHandle.get("id") as Long?
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (savedStateHandle.contains("title") && savedStateHandle.get("title") as String? == null) {
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
        if (savedStateHandle.contains("avatar") && savedStateHandle.get("avatar") as String? == null) {
            throw IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value")
        }
        id = idArgument

        eventChannel = ChannelFactory.create(0, 7, null)
        eventFlow = Flow2.toEventFlow(eventChannel)
        commandChannel = ChannelFactory.create(0, 7, null)
        commandFlow = Flow2.toEventFlow(commandChannel)

        // The store must be a WatchingStateStoreImpl; any other implementation fails this cast
        // during construction.
        val watchingChanges = (watchingStore as WatchingStateStoreImpl).changes
        watchingEnabled = Flow2.stateIn(MappedFlow(watchingChanges, 23), ViewModelScopes.scopeOf(this), SharingPolicies.eagerly, false)

        detailState = MutableStateFlowFactory.create(
            VideoDetailState(
                id,
                "",
                "",
                "",
                "",
                CollectionIdList.EMPTY,
                CollectionIdList.EMPTY,
                CollectionIdList.EMPTY,
                DefaultSuggestions.EMPTY,
                DefaultSuggestions.EMPTY
            )
        )
        detailStateFlow = Flow2.asReadOnly(detailState)

        loadingState = MutableStateFlowFactory.create(
            VideoDetailState2(false, false, false, false, EmptyStatus)
        )
        loadingFlow = Flow2.asReadOnly(loadingState)

        // Holds video-type items for this id, shared under whileSubscribed(5000L) and starting
        // from the empty list. reviewsFlow and reviewList use the same policy.
        sharedFlow = Flow2.stateIn(
            repository.observeByType(id, MediaType.VIDEO),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.whileSubscribed(5000L),
            CollectionIdList.EMPTY
        )

        val syncFlow = syncUseCase.observeSync(id)
        reviewsFlow = Flow2.stateIn(
            BoundFlow(syncFlow, this, 17),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.whileSubscribed(5000L),
            MarkState()
        )

        tabsState = MutableStateFlowFactory.create(
            StatsUiState(
                BadgeItem(14, "观看天数", null),
                BadgeItem(10, "每集说", CollectionUtils.listOfSingle(ValuePair("0", ""))),
                BadgeItem(10, "影评", CollectionUtils.listOfSingle(ValuePair("0", ""))),
                95
            )
        )
        tabsFlow = Flow2.asReadOnly(tabsState)

        statusState = MutableStateFlowFactory.create(SeriesUiState())
        statusFlow = Flow2.asReadOnly(statusState)

        val reviews = reviewRepository.observeForVideo(id)
        reviewList = Flow2.stateIn(
            SelectFlow(reviews, 2),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.whileSubscribed(5000L),
            CollectionIdList.EMPTY
        )

        summary = WatchSummary()

        val failure = LoadStatus.FAILURE
        reviewLoadState = failure
        statusValue = failure
        detailLoadState = failure
        statsLoadState = failure

        // Runs after every field is assigned, because each launched task is handed this. Relevant
        // items and reviews get delays of 300 and 500 here, while RefreshEvent and ResetEvent
        // later pass 0.
        loadDetail()
        refreshStatus()
        loadStats()
        loadRelevant(300L)
        loadReviews(500L)
    }

    /**
     * Each branch either calls a loader or launches a task in the view model scope, and the
     * numbers given to DetailTask and EventTask choose which job runs. An event of any other type
     * reaches noWhenBranchMatched.
     */
    fun onEvent(event: UiEvent2) {
        if (event is ShowSnackbarEvent2) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, EventTask(this, event, null, 0), 3)
            return
        }
        // A ShowToastEvent retries only the parts that failed. For example, if stats are FAILURE
        // but reviews are not, only loadStats runs. refreshStatus runs only when the status is
        // FailedStatus.
        val isWatched = event is ShowToastEvent
        val state = this.loadingState
        if (isWatched) {
            if ((state.value as VideoDetailState2).status is FailedStatus) {
                refreshStatus()
            }
            val current = this.statsLoadState
            val failure = LoadStatus.FAILURE
            if (current == failure) {
                loadStats()
            }
            if (this.reviewLoadState == failure) {
                loadReviews(500L)
            }
        } else if (event is ReloadEvent) {
            refreshStatus()
        } else if (event is RetryEvent) {
            loadDetail()
        } else if (event is PlayEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 6), 3)
        } else if (event is OpenEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 7), 3)
        } else if (event is LoadMoreEvent) {
            if (id > 0L) {
                ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 12), 3)
            }
        } else if (event is MarkEvent) {
            // Drops the event while a mark is in progress. Otherwise the state is swapped for a
            // copy, retrying compareAndSet if another writer changed it in between, and only then
            // is the marking task launched.
            if (!(state.value as VideoDetailState2).isMarking) {
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, VideoDetailState2.copyWith(current as VideoDetailState2, false, false, true, null, 47))) {
                        break
                    }
                }
                ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 16), 3)
            }
        } else if (event is BookmarkEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 8), 3)
        } else if (event is ShareEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 9), 3)
        } else if (event is RefreshEvent) {
            // Reloads relevant items with no delay, then launches EventTask variant 1 with the
            // event.
            loadRelevant(0L)
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, EventTask(this, event, null, 1), 3)
        } else if (event is ResetEvent) {
            loadReviews(0L)
        } else if (event is DateSelectedEvent) {
            // Uses the EventTask constructor that takes the event first and has no variant number.
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, EventTask(event, this, null), 3)
        } else if (event is SubmitEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 10), 3)
        } else if (event is CancelEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 11), 3)
        } else if (event is OkEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 0), 3)
        } else if (event is DismissEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 1), 3)
        } else if (event is ToggleEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 2), 3)
        } else if (event is SelectEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 3), 3)
        } else if (event is ClearEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 4), 3)
        } else if (event is EditEvent) {
            ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 5), 3)
        } else {
            Preconditions2.noWhenBranchMatched()
        }
    }

    fun loadDetail() {
        ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 13), 3)
    }

    /**
     * Sets LOADING synchronously before launching, so a second call made before that state changes
     * is ignored. The same pattern guards loadRelevant through detailLoadState and loadStats
     * through statsLoadState.
     */
    fun loadReviews(delayMs: Long) {
        if (id > 0L) {
            val current = this.reviewLoadState
            val loading = LoadStatus.LOADING
            if (current != loading) {
                this.reviewLoadState = loading
                ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, SeriesRequestRunner(delayMs, this, null, 0), 3)
            }
        }
    }

    fun loadRelevant(delayMs: Long) {
        if (id > 0L) {
            val current = this.detailLoadState
            val loading = LoadStatus.LOADING
            if (current != loading) {
                this.detailLoadState = loading
                ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, SeriesRequestRunner(delayMs, this, null, 1), 3)
            }
        }
    }

    fun loadStats() {
        if (id > 0L) {
            val current = this.statsLoadState
            val loading = LoadStatus.LOADING
            if (current != loading) {
                this.statsLoadState = loading
                ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 14), 3)
            }
        }
    }

    /**
     * Skips when the status is already LoadingState. Otherwise it stores a copy with LoadingState
     * through a compareAndSet retry loop, and only then launches DetailTask variant 15.
     */
    fun refreshStatus() {
        val state = this.loadingState
        if ((state.value as VideoDetailState2).status is LoadingState) {
            return
        }
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, VideoDetailState2.copyWith(current as VideoDetailState2, false, false, false, LoadingState, 31))) {
                break
            }
        }
        ContinuationUtils.launch(ViewModelScopes.scopeOf(this), null, null, DetailTask(this, null, 15), 3)
    }

    companion object {
        @JvmStatic
        fun errorMessage(vm: VideoDetailViewModel, error: Exception): ErrorState2 {
            val message = error.message
            return ErrorState2(message ?: error.toString(), null, null, 14)
        }

        @JvmStatic
        fun applySummary(vm: VideoDetailViewModel, summary: WatchSummary) {
            vm.summary = summary
            val today = LocalDate.now()
            // Default end of the visible range: 31 December two years ahead, so today in year Y
            // gives 31 December of Y+2.
            var rangeEnd = today.plusYears(2L).withMonth(12).withDayOfMonth(31)
            val entries = summary.entries
            val episodeNotes = summary.episodeNotes
            // associateBy keeps the last entry for each date. Two entries on one date therefore
            // yield one record carrying the later entry's duration and marks.
            val byDate = entries.associateBy(
                { it.date },
                { DayRecord(MediaType.VIDEO, it.date, it.duration, 0, 0, IterableExt.toSet(it.marks), 24) }
            )
            // A mutable copy, so that note and review counts can be merged in. Insertion order is
            // kept, so dates that only have notes or reviews come after the entry dates.
            val records = LinkedHashMap(byDate)
            // Adds each note count to the record for its date, or creates a record with zero
            // duration when the date has none. For example, a record with noteCount 2 and a pair
            // count of 3 is copied with 5.
            for (pair in episodeNotes) {
                val date = pair.first as LocalDate
                val count = (pair.second as Number).toInt()
                val record = records[date]
                if (record == null) {
                    records[date] = DayRecord(MediaType.VIDEO, date, 0L, count, 0, null, 52)
                    continue
                }
                records[date] = DayRecord.copyWith(record, count + record.noteCount, 0, 55)
            }
            // Same merge for review counts, summed into reviewCount.
            for (pair in summary.reviews) {
                val date = pair.first as LocalDate
                val count = (pair.second as Number).toInt()
                val record = records[date]
                if (record == null) {
                    records[date] = DayRecord(MediaType.VIDEO, date, 0L, 0, count, null, 44)
                    continue
                }
                records[date] = DayRecord.copyWith(record, 0, count + record.reviewCount, 47)
            }
            // The first and last dates and the totals come from entries only, whereas the range
            // below also covers days that have only notes or reviews.
            val firstDate = entries.minOfOrNull { it.date }
            val lastDate = entries.maxOfOrNull { it.date }
            val totalDuration = entries.sumOf { it.duration }
            val totalViews = entries.sumOf { it.viewCount }
            // With no records, the range starts on 1 January of the current year and the focus
            // date is today.
            val latestRecord = IterableExt.maxOrNull(records.keys) as LocalDate?
            val earliestRecord = IterableExt.minOrNull(records.keys) as LocalDate?
            val rangeStart = earliestRecord ?: today.withMonth(1).withDayOfMonth(1)
            val latestYearEnd = (latestRecord ?: today).withMonth(12).withDayOfMonth(31)
            val focusDate = latestRecord ?: today
            // The end stretches to the latest record's year end when that falls on or after the
            // default. For example, a latest record in year Y+3 moves the end to 31 December of
            // Y+3.
            if (latestYearEnd.compareTo(rangeEnd) >= 0) {
                rangeEnd = latestYearEnd
            }
            // days that carry at least one mark other than "want to"
            val markedDays = entries
                .filter { entry -> entry.marks.filter { it != MarkType.WANT_TO }.isNotEmpty() }
                .associateBy { it.date }
                .keys.size
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            // Empty when there are no entries. Otherwise it shows the first and last entry dates
            // and the number of distinct record days, including days with only notes or only
            // reviews.
            val rangeText = if (firstDate != null && lastDate != null) {
                firstDate.format(formatter) + "至" + lastDate.format(formatter) + ", 累计记录" + records.keys.size + "天"
            } else {
                ""
            }
            val tabsState = vm.tabsState
            // Every value is rebuilt from the current tabs state on each attempt. The loop repeats
            // until compareAndSet stores the new state without another writer changing it first.
            do {
                val current = tabsState.value
                val state = current as StatsUiState
                // The view-count label appears only above one view: 1 gives an empty string, while
                // 3 gives countWithSuffix(3, "刷").
                val viewsLabel = if (totalViews > 1) TextJoin.countWithSuffix(totalViews, "刷") else ""
                val dayRecords = IterableExt.toList(records.values)
                // markedDays counts distinct dates, so two qualifying entries on one date add only
                // 1.
                val daysBadge = BadgeItem.copyWith(state.daysBadge, null, CollectionUtils.listOfSingle(ValuePair(markedDays.toString(), "天")), 11)
                val watchTimeBadge = BadgeItem.copyWith(state.watchTimeBadge, viewsLabel, CollectionUtils.listOfSingle(TimeFormat.toValueUnit(totalDuration)), 9)
                val reviewBadge = BadgeItem.copyWith(state.reviewBadge, null, CollectionUtils.listOfSingle(ValuePair(summary.reviewCount().toString(), "篇")), 11)
                var noteTotal = 0
                // Sums the note counts across all dates; for example, counts 2 and 3 give a badge
                // value of "5".
                for (pair in episodeNotes) {
                    noteTotal += (pair.second as Number).toInt()
                }
                val episodeNoteBadge = BadgeItem.copyWith(state.episodeNoteBadge, null, CollectionUtils.listOfSingle(ValuePair(noteTotal.toString(), "篇")), 11)
            } while (!tabsState.compareAndSet(
                    current,
                    StatsUiState(rangeStart, rangeEnd, focusDate, dayRecords, rangeText, daysBadge, watchTimeBadge, episodeNoteBadge, reviewBadge)
                )
            )
        }
    }
}
