/*
 * Holds the state of a book series search screen. It reads the series id and name from the saved
 * state, exposes read-only views of its mutable states and channels, and derives flows that are
 * shared in the view model scope. refresh checks the load state to avoid re-entry, switches that
 * state to loading with a compare-and-set loop, and then launches a load task in the view model
 * scope.
 */
package unnamed

class BookSeriesSearchViewModel(
    savedStateHandle: SavedStateHandle2,
    val repository: BookSeriesRepository
) : CloseableRegistry() {

    /**
     * Missing keys fall back to 0 and an empty name, so construction does not fail when the
     * arguments are absent.
     */
    val seriesId = savedStateHandle.get<Long>("BookSeriesSearchDialog:SERIES_ID") ?: 0L
    val seriesName = savedStateHandle.get<String>("BookSeriesSearchDialog:SERIES_NAME") ?: ""

    val pageSizeState = StringUtils.createState(9)
    val pageSizeFlow = FlowOps.readOnly(pageSizeState)
    val events = ComparatorUtils.createChannel(0, 7, null)
    val eventFlow = FlowOps.asFlow(events)
    val results = ComparatorUtils.createChannel(0, 7, null)
    val resultFlow = FlowOps.asFlow(results)
    val loadingState = MutableStateFlowFactory.create(false)
    val loadingFlow = FlowOps.readOnly(loadingState)
    val itemsState = MutableStateFlowFactory.create(emptySet<Long>())
    val searchResults = FlowOps.stateIn(
        FlowOps.distinctUntilChanged(MappingFlow(itemsState, 25)),
        ViewModelScopes.scope(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        0
    )
    val queryState = MutableStateFlowFactory.create(emptyList<Any>())
    var query: String = ""
    val mediaFilter = FlowOps.stateIn(
        CombinedFlow(queryState, itemsState, CombineBlock(3, 17, null), 2),
        ViewModelScopes.scope(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        ResultState.initial
    )

    fun refresh() {
        // Returning early while a load is running stops a second refresh from starting a parallel
        // load task.
        if ((pageSizeState.value as SearchState).loadState is LoadingState) {
            return
        }
        // The loop retries until compareAndSet succeeds, so a concurrent change to the state is
        // not lost. The copy marks the load as a refresh, not an append.
        while (true) {
            val value = pageSizeState.value

            if (pageSizeState.compareAndSet(
                    value, (value as SearchState).copy(
                        loadState = LoadingState,
                        isRefreshing = true,
                        isAppending = false
                    )
                )
            ) {
                break
            }
        }
        CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, LoadTask(this, null, 6), 3)
    }
}
