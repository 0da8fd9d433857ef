/*
 * Holds the state of a video detail screen for the id read from saved state. filterState is the
 * central input: details is switch-mapped from it, and results combines it with resultState. Both
 * are shared while subscribed, with a 5000 ms timeout. onEvent turns UI events into
 * compare-and-set updates of filterState or state, or launches VideoDetail tasks. Paging goes
 * through loadPage, which is gated by the pagination status and records its job.
 */
package unnamed

import kotlin.math.roundToInt

class VideoDetailViewModel2(
    savedState: SavedStateHandle2,
    val detailRepository: VideoDetailRepository,
    val repository: ResourceRepository,
    val navigator: ActionModeCallbackImpl
) : BaseViewModel() {

    var loadJob: LaunchedTask? = null
    val videoId: Long

    /**
     * Property initializers and init blocks run in declaration order. This block must stay above
     * filterState, which reads videoId.
     */
    init {
        if (!savedState.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedState.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        // item_id may be absent, but if present it must not be null. Its value is only checked,
        // never stored.
        if (savedState.contains("item_id") && savedState.get<Long>("item_id") == null) {
            throw IllegalArgumentException("Argument \"item_id\" of type long does not support null values")
        }
        videoId = id
    }

    val actionEvents = SharedFlows.create(0, 7, null)
    val actions = FlowSource.readOnlyShared(actionEvents)
    val loadActionEvents = SharedFlows.create(0, 7, null)
    val loadActions = FlowSource.readOnlyShared(loadActionEvents)

    val state = StateFlows.create(VideoExcerptListUiState(false))
    val stateView = FlowSource.readOnlyState(state)

    val pagination = PaginationController()
    val pageState = PageStateFactory.create(15)
    val pageStateView = FlowSource.readOnlyState(pageState)

    /**
     * The first filter is seeded with the validated videoId.
     */
    val filterState = StateFlows.create(VideoFilterState(510, videoId))
    val filterStateView = FlowSource.readOnlyState(filterState)

    /**
     * Until the first mapped value arrives, details shows Placeholders.initial.
     */
    val details = FlowSource.toStateFlow(
        MappedFlow(FlowSource.switchMap(filterState, FilterTransform(3, null, this)), this, 19),
        ViewModelScopes.of(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        Placeholders.initial
    )

    val resultState = StateFlows.create(ResultPage(0, EmptyItems))
    /**
     * results starts as an empty ListSnapshot and is updated whenever resultState or filterState
     * emits.
     */
    val results = FlowSource.toStateFlow(
        CombinedFlow(resultState, filterState, CombineLambda(3, 3, null), 2),
        ViewModelScopes.of(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        ListSnapshot(0, ListDefaults.empty, 0)
    )

    /**
     * This runs after every flow above exists, so the three startup tasks (modes 0, 3 and 4) can
     * use them.
     */
    init {
        Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTask(this, null, 0), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTask(this, null, 3), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTask(this, null, 4), 3)
    }

    fun onEvent(event: PediatricsPageContract) {
        when (event) {
            is FirstPageRequested -> loadPage(1)
            is CurrentPageReloaded -> loadPage(pagination.pager.page)
            is NextPageRequested -> loadPage(pagination.pager.page + 1)
            is KeywordChanged -> {
                val keyword = event.keyword
                // The keyword is ignored while a page is loading or when it equals the current
                // one.
                if (pagination.status !is LoadStatusLoading && keyword != filterState.value.keyword) {
                    // This is a compare-and-set retry loop: re-read the value and retry until no
                    // other writer replaced it in between. The filter updates below use the same
                    // pattern.
                    while (true) {
                        val value = filterState.value
                        if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, keyword, 0, null, null, 0, 0, false, 509))) break
                    }
                    // A blank keyword still updates the filter but launches no text task.
                    if (!keyword.isBlank()) {
                        Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTextTask(this, keyword, null, 1), 3)
                    }
                }
            }
            is TypeSelected -> {
                val type = event.type
                while (true) {
                    val value = filterState.value
                    if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, null, type, null, null, 0, 0, false, 507))) break
                }
            }
            is TypeCleared -> {
                while (true) {
                    val value = filterState.value
                    // Clearing passes type 0 where TypeSelected passes the chosen type.
                    if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, null, 0, null, null, 0, 0, false, 507))) break
                }
            }
            is RefreshRequested -> {
                Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTask(this, null, 1), 3)
            }
            is ShareRequested -> {
                val video = event.video
                val title = video.title
                val rating = video.rating
                val releaseTime = video.releaseTime
                val summary = video.summary
                // The share text lists title, rating, release time and summary, separated by
                // newlines.
                val text = "\u300a$title\u300b\n\n\u8bc4\u5206:$rating\n\u65f6\u95f4:$releaseTime\n$summary\n\n\n"
                Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTextTask(this, text, null, 0), 3)
            }
            is PrimaryItemEvent -> {
                Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailEventTask(this, event, null, 0), 3)
            }
            is SecondaryItemEvent -> {
                Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailEventTask(this, event, null, 1), 3)
            }
            is ItemRequested -> {
                val itemId = event.itemId
                // Only one item request runs at a time.
                if (itemId > 0L && !state.value.inProgress) {
                    while (true) {
                        val value = state.value
                        // inProgress is set before launching, so a second ItemRequested that
                        // arrives meanwhile fails the check above.
                        if (state.compareAndSet(value, VideoExcerptListUiState(true))) break
                    }
                    Launcher.launch(ViewModelScopes.of(this), null, null, LongArgTask(this, itemId, null, 10), 3)
                }
            }
            is FiltersReset -> {
                while (true) {
                    val value = filterState.value
                    if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, null, 0, null, null, 0, 50, false, 27))) break
                }
            }
            is FlagToggled -> {
                while (true) {
                    val value = filterState.value
                    // The new flag is the negation of the value read in the same iteration, so a
                    // retry flips the fresh value rather than a stale one.
                    if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, null, 0, null, null, 0, 0, !value.toggled, 383))) break
                }
            }
            is SortSelected -> {
                while (true) {
                    val value = filterState.value
                    val current = value.sortField
                    val field = event.field
                    // Selecting the same field again flips the order.
                    val order = if (current == field) value.sortOrder.toggle() else SortOrder.DESC
                    // Example: if the field is A, choosing A again keeps A with the toggled order,
                    // while choosing B gives B with DESC.
                    if (filterState.compareAndSet(value, VideoFilterState.copyWith(value, null, 0, field, order, 0, 0, false, 487))) break
                }
            }
            is ScoreRangeChanged -> {
                while (true) {
                    val value = filterState.value
                    // Slider values are scaled by 10 and rounded; for example, min 6.5 becomes 65
                    // and max 9.04 becomes 90.4, which rounds to 90.
                    if (filterState.compareAndSet(
                            value,
                            VideoFilterState.copyWith(value, null, 0, null, null, (event.min * 10.0f).roundToInt(), (event.max * 10.0f).roundToInt(), false, 415)
                        )
                    ) break
                }
            }
        }
    }

    fun loadPage(page: Int) {
        val status = pagination.status
        val pager = pagination.pager
        // A page is already being loaded.
        if (status is LoadStatusLoading) return
        // Only a first-page load cancels the previous loadJob. Later pages leave it running.
        if (page == 1) {
            loadJob?.cancel(null)
        }
        pagination.moveTo(page)
        while (true) {
            val value = pageState.value
            if (pageState.compareAndSet(value, PageState.copyWith(value, LoadStatusLoading, pager.hasPrevious(), pager.hasNext(), 0, 8))) break
        }
        // The job is kept so that the next first-page load can cancel it.
        loadJob = Launcher.launch(ViewModelScopes.of(this), null, null, VideoDetailTask(this, null, 2), 3)
    }
}
