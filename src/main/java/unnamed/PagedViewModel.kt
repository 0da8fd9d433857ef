/*
 * Holds the state of a paged, filterable video list with selection. The filter drives the list
 * through flatMapLatest, and the list is combined with the current selection into itemsState,
 * while a paging controller and a status flow track loading. onEvent either writes the filter or
 * selection directly or calls setLoadPhase. setLoadPhase ignores requests while a load is running,
 * publishes the loading status and launches the load job.
 */
package unnamed

class PagedViewModel(
    settingsSource: SettingsRepository,
    @JvmField val settings: SyncUseCase,
    @JvmField val navigator: SamsungHelper,
) : CloseableRegistry() {
    /**
     * The last job launched by setLoadPhase. A request for page 1 cancels it before starting a new
     * one.
     */
    @JvmField
    var refreshJob: CancellableJob? = null
    @JvmField
    val pageCounter: ChannelSender
    @JvmField
    val pageCounterFlow: EventFlow
    @JvmField
    val pageSource: StateFlow2
    @JvmField
    val statusState: MutableStateFlow<PagingStatus>
    @JvmField
    val statusFlow: StateFlow
    @JvmField
    val filterState: MutableStateFlow<VideoFilter>
    @JvmField
    val filterFlow: StateFlow
    @JvmField
    val selectedState: MutableStateFlow<Set<Any>>
    @JvmField
    val itemsState: StateFlow2
    @JvmField
    val loadController: PagingController

    init {
        val channel = ChannelFactory.create(
            0,
            7,
            null
        )
        this.pageCounter = channel
        this.pageCounterFlow = FlowKt.receiveAsFlow(
            channel
        )
        this.pageSource = settingsSource.settingsFlow
        this.statusState = StateFlows.pagingStatus(
            15
        )
        this.statusFlow = FlowKt.asStateFlow(
            this.statusState
        )
        this.filterState = MutableStateFlowFactory.create(
            VideoFilter(
                VideoStatus.WATCHING, VideoSort.MARKED_DESC, 509
            )
        )
        this.filterFlow = FlowKt.asStateFlow(
            this.filterState
        )
        // A filter change stops the flow built for the previous filter and switches to one for the
        // new filter.
        val filtered = FlowKt.flatMapLatest(
            this.filterState,
            FlowLambdas(18, null, this)
        )
        val videos = FlowKt.stateIn(
            MappedFlow(28, filtered, this),
            ViewModelScopes.of(
                this
            ),
            TimeoutPolicy.whileSubscribed(
                5000L
            ),
            CollectionsHolder
        )
        this.selectedState = MutableStateFlowFactory.create(
            emptySet()
        )
        FlowKt.stateIn(
            StateFlowMapper(this.selectedState, 17),
            ViewModelScopes.of(
                this
            ),
            TimeoutPolicy.whileSubscribed(
                5000L
            ),
            0
        )
        FlowKt.stateIn(
            StateFlowMapper(this.selectedState, 19),
            ViewModelScopes.of(
                this
            ),
            TimeoutPolicy.whileSubscribed(
                5000L
            ),
            false
        )
        val combiner = CombineLambda(3, 14, null)
        // itemsState holds LoadResult.initial until the combination of videos and selection emits
        // its first value.
        this.itemsState = FlowKt.stateIn(
            CombinedFlow(videos, this.selectedState, combiner, 2),
            ViewModelScopes.of(
                this
            ),
            TimeoutPolicy.whileSubscribed(
                5000L
            ),
            LoadResult.initial
        )
        this.loadController = PagingController()
        CoroutineLauncher2.launch(
            ViewModelScopes.of(
                this
            ),
            null,
            null,
            WidgetSuspendRunner(
                this,
                null,
                20
            ),
            3
        )
    }

    /**
     * Example: with the controller on page 3, Retry reloads page 3 and LoadMore asks for page 4
     * only if canLoadMore is true. Refresh asks for page 1. Any other event type raises the
     * no-branch-matched error.
     */
    fun onEvent(event: Event) {
        if (event is Refresh) {
            setLoadPhase(
                1
            )
        } else if (event is Retry) {
            setLoadPhase(
                this.loadController.pageInfo.page
            )
        } else if (event is LoadMore) {
            val loadController = this.loadController
            if (loadController.canLoadMore()) {
                setLoadPhase(
                    loadController.pageInfo.page + 1
                )
            }
        } else {
            if (event is SelectionEvent) {
                val g = this.selectedState
                // The selection from the event replaces the current one outright, whatever it
                // held.
                do {
                    val value = g.value
                } while (!g.compareAndSet(
                        value,
                        event.selection
                    )
                )
            } else if (event is ExportEvent) {
                val filter: VideoFilter = event.filter
                val filterState = this.filterState
                // An equal filter is not written, so the filtered list is not rebuilt for it.
                if (filter != filterState.value) {
                    do {
                        val value = filterState.value
                    } while (!filterState.compareAndSet(
                            value,
                            filter
                        )
                    )
                }
            } else {
                ErrorHelper.noWhenBranchMatched()
            }
        }
    }

    fun setLoadPhase(i: Int) {
        val loadController = this.loadController
        val state = loadController.loadState
        val pageInfo = loadController.pageInfo
        // While a load is in progress every request, a refresh included, is dropped rather than
        // queued.
        if (state is LoadingState) {
            return
        }
        // Only a request for page 1 cancels the previous job.
        if (i == 1) {
            val refreshJob = this.refreshJob
            refreshJob?.cancel(null)
        }
        // The controller switches to loading before the status is published. The status then
        // carries LoadingState plus next and previous flags from pageInfo.
        loadController.startLoading(i)
        val g = this.statusState
        do {
            val value = g.value
            val hasNext = pageInfo.hasNext()
            val hasPrevious = pageInfo.hasPrevious()
        } while (!g.compareAndSet(
                value, PagingStatus.copy(
                    value, LoadingState,
                    hasNext,
                    hasPrevious,
                    0,
                    8
                )
            )
        )
        // The new job replaces refreshJob, so the next refresh cancels this one.
        this.refreshJob = CoroutineLauncher2.launch(
            ViewModelScopes.of(
                this
            ), null, null,
            UpdateCoroutine(
                this, i,
                null,
                14
            ),
            3
        )
    }
}
