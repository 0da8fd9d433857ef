/*
 * Exposes reading statistics as state flows. Changes to refreshTrigger reload all book snapshots
 * into statsState, which starts from a placeholder ReadingStatsUiState. weeklyStats, monthlyStats
 * and yearlyStats are derived from goalTrigger, readingGoal and yearlyGoal through
 * SuggestionSource and CombinedFlow. Monthly and yearly both combine with goalSource. Every
 * derived flow is shared with BookLoader2.sharingPolicy(5000L) and starts from the empty
 * CollectionIdList.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReadingStatsViewModel2(
    val userSession: StatsRepository,
    val bookRepository: BitmapCache
) : CloseableRegistry() {

    var handled = false

    val statsSource = ChannelFactory.create<Unit?>()
    val statsFlow: EventFlow = statsSource.receiveAsFlow()

    val refreshTrigger = MutableStateFlowFactory.create<Unit?>(null)

    // 加载数据
    private val sourceFlow = SuggestionSource(refreshTrigger, 7).mapFlow { _ ->
        bookRepository.getAllBookSnapshotsSuspend()
    }

    private val scope = createViewModelScope(this)
    private val empty = CollectionIdList.EMPTY
    /**
     * Placeholder shown until the first snapshot load finishes: durations read "<1", and counts
     * and rates are zero.
     */
    private val initialState = ReadingStatsUiState(
        summary = ReadingSummary("阅历", "<1", "小时",
            "<1", "分钟",
            "书摘", 0,
            "书评", 0),
        completionRates = BookReviewHost(0, 0, 0, "本已读", 0),
        ratingDistribution = null,
        ratingData = RatingData(),
        readingGoal = GoalProgress("<1", "分钟/年",
            Collections.singletonMap(2026, 0.0)),
        monthlyStats = empty, currentMonth = 0, weeklyStats = empty, cards = empty, yearlyStats = empty)
    val statsState: StateFlow2<ReadingStatsUiState> = sourceFlow.stateIn(
        scope = scope,
        started = BookLoader2.sharingPolicy(5000L),
        initialValue = initialState
    )

    val isRefreshing = MutableStateFlowFactory.create(false)
    val isRefreshingFlow = isRefreshing.asStateFlow()

    // 未在刷新且已有数据时才开始刷新
    fun refresh() {
        // refreshTrigger starts as null, so refresh does nothing until something assigns it a
        // value; the isRefreshing check keeps a second call from starting an overlapping reload.
        if (!isRefreshing.value && refreshTrigger.value != null) {
            isRefreshing.update { true }
            createViewModelScope(this).launch {
                bookRepository.getAllBookSnapshotsSuspend()
                // The flag is cleared only after the snapshot call returns normally.
                isRefreshing.update { false }
            }
        }
    }

    val readingGoal = MutableStateFlowFactory.create<CollectionIdList>(empty)

    /**
     * A null goal maps to null rather than failing.
     */
    private val goalSource = readingGoal.mapFlow { goal ->
        goal?.collectionReference
    }

    val goalTrigger = MutableStateFlowFactory.create<CollectionIdList>(empty)

    val weeklyStats = SuggestionSource(goalTrigger, 8).stateIn(
        scope = createViewModelScope(this),
        started = BookLoader2.sharingPolicy(5000L),
        initialValue = empty
    )

    private val suggestionSource = SuggestionSource(goalTrigger, 9)
    private val statsMapping = StatsMappingLambda(3, 4, null)

    /**
     * Monthly figures come from goalTrigger through SuggestionSource combined with readingGoal's
     * collectionReference, using StatsMappingLambda.
     */
    val monthlyStats = CombinedFlow(suggestionSource, goalSource, statsMapping, 2).stateIn(
        scope = createViewModelScope(this),
        started = BookLoader2.sharingPolicy(5000L),
        initialValue = empty
    )

    val yearlyGoal = MutableStateFlowFactory.create<CollectionIdList>(empty)
    private val yearlyMapping = StatsMappingLambda(3, 5, null)

    /**
     * Same combination as monthlyStats, but driven by yearlyGoal and a different
     * StatsMappingLambda case.
     */
    val yearlyStats = CombinedFlow(yearlyGoal, goalSource, yearlyMapping, 2).stateIn(
        scope = createViewModelScope(this),
        started = BookLoader2.sharingPolicy(5000L),
        initialValue = empty
    )

    val colorPalette = listOf(
        4281255881L, 4290159326L, 4284133871L, 4294949248L, 4292377216L,
        4287469747L, 4292635050L, 4278690468L, 4288315345L, 4283993557L
    )
}
