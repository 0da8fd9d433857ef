/*
 * Drives a detail screen with a paged list. The constructor checks the navigation arguments, then
 * wires up intent and effect channels, a filter state, and a paged result flow built from that
 * filter state through flatMapLatest. handleIntent maps each intent either to a page load through
 * startLoading, to an atomic update of the filter state, or to a task launch. startLoading and the
 * refresh, retry and load-more intents share pagedItems as the page cursor and pendingJob as the
 * running load, so a page 1 load cancels the pending one. Two background tasks start at
 * construction.
 */
package unnamed

class DetailViewModel(
    savedStateHandle: SavedStateHandle2,
    val navigator: BookLoader2,
    val repository: ResourceRepository,
    val dataSource: ProviderHelper
) : CloseableRegistry() {

    /**
     * Holds the job from the last startLoading call, so a later first-page load can cancel it.
     */
    var pendingJob: TaskJob? = null
    var revision = 0

    /**
     * Assigned only in the init block below, after the arguments have been checked.
     */
    val targetId: Long

    /**
     * Each of these throws IllegalArgumentException: a missing "id", a null "id", or an "item_id"
     * key that is present with a null value. "item_id" is only checked here and is never stored.
     */
    init {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (savedStateHandle.contains("item_id") && savedStateHandle.get<Long>("item_id") == null) {
            throw IllegalArgumentException("Argument \"item_id\" of type long does not support null values")
        }
        targetId = id
    }

    val intentChannel = ComparatorUtils.createChannel(0, 7, null)
    val intentFlow = FlowOps.asFlow(intentChannel)
    val effectChannel = ComparatorUtils.createChannel(0, 7, null)
    val effectFlow = FlowOps.asFlow(effectChannel)

    val uiState = FlowOps.readOnly(MutableStateFlowFactory.create(DetailUiState()))
    val pageLimitState = StringUtils.createState(15)
    val pageLimitFlow = FlowOps.readOnly(pageLimitState)

    val pagedItems = PagingController()
    /**
     * Field initializers and init blocks run from top to bottom, so targetId is already set when
     * this filter is built.
     */
    val loadState = MutableStateFlowFactory.create(FilterState(targetId))
    val filterState = FlowOps.readOnly(loadState)
    val pagedItemsState = FlowOps.stateIn(
        PagedFlow(19, FlowOps.flatMapLatest(loadState, FlowSwitcher(14, null, this)), this),
        ViewModelScopes.scope(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        ResultState.initial
    )

    val selection = MutableStateFlowFactory.create(emptyList<Any>())

    /**
     * Runs after every field above has been initialized, so both tasks can use the channels and
     * flows.
     */
    init {
        CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, DetailTask(this, null, 0), 3)
        CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, DetailTask(this, null, 3), 3)
    }

    fun handleIntent(intent: Intent) {
        // Refresh restarts at page 1, retry repeats the current page, and load more asks for the
        // next page. All three go through the guard in startLoading.
        when (intent) {
            is RefreshIntent ->
                startLoading(1)
            is RetryIntent ->
                startLoading(pagedItems.pageInfo.page)
            is LoadMoreIntent ->
                startLoading(pagedItems.pageInfo.page + 1)
            is SearchIntent -> {
                val query = intent.query
                // A search is applied only when no page load is running and the query differs from
                // the current filter query, so repeating the same search launches nothing.
                if (pagedItems.loadState !is LoadingState && query != (loadState.value as FilterState).query) {
                    while (true) {
                        val value = loadState.value
                        if (loadState.compareAndSet(value, (value as FilterState).copy(query = query))) {
                            break
                        }
                    }
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, QueryTask(this, query, null, 19), 3)
                }
            }
            is ExecuteIntent ->
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, DetailTask(this, null, 1), 3)
            is ClearFilterIntent -> {
                while (true) {
                    val value = loadState.value
                    // Clearing stores -1 as the index and an empty label.
                    if (loadState.compareAndSet(value, (value as FilterState).copy(filterIndex = -1, filterLabel = ""))) {
                        return
                    }
                }
            }
            is SelectFilterIntent -> {
                while (true) {
                    val value = loadState.value
                    if (loadState.compareAndSet(
                            value, (value as FilterState).copy(
                                filterIndex = intent.index,
                                filterLabel = intent.label
                            )
                        )
                    )
                        return
                }
            }
            is ResetTogglesIntent -> {
                while (true) {
                    val value = loadState.value
                    if (loadState.compareAndSet(value, (value as FilterState).copy(firstToggle = false, secondToggle = false)))
                        return
                }
            }
            is ToggleFirstIntent -> {
                while (true) {
                    val value = loadState.value
                    val current = value as FilterState
                    if (loadState.compareAndSet(value, current.copy(firstToggle = !current.firstToggle)))
                        return
                }
            }
            is ToggleSecondIntent -> {
                while (true) {
                    val value = loadState.value
                    val current = value as FilterState
                    if (loadState.compareAndSet(value, current.copy(secondToggle = !current.secondToggle)))
                        return
                }
            }
            is ChangeSortIntent -> {
                while (true) {
                    val value = loadState.value
                    val current = value as FilterState
                    val sortField = intent.sortField
                    // Picking the same sort field again toggles the order, and a new field starts
                    // at DESC. For example, choosing field A and then A again gives DESC and then
                    // the toggled value of DESC.
                    if (loadState.compareAndSet(
                            value, current.copy(
                                sortField = sortField,
                                sortOrder = if (current.sortField == sortField) current.sortOrder.toggle() else SortOrder5.DESC
                            )
                        )
                    )
                        return
                }
            }
        }
    }

    fun startLoading(page: Int) {
        val pagedState = pagedItems.loadState
        val nextPageState = pagedItems.pageInfo

        // Ignored while a page is loading, so repeated load-more requests do not stack up.
        if (pagedState is LoadingState) {
            return
        }
        // Only a page 1 load cancels the previous job.
        if (page == 1) {
            pendingJob?.cancel(null)
        }

        pagedItems.setPage(page)

        // Retries the compare-and-set until it succeeds, marking the limit state as loading with
        // refresh and append flags taken from the pager's page info.
        while (true) {
            val value = pageLimitState.value

            if (pageLimitState.compareAndSet(
                    value, (value as SearchState).copy(
                        loadState = LoadingState,
                        isRefreshing = nextPageState.isRefresh(),
                        isAppending = nextPageState.isAppend()
                    )
                )
            )
                break
        }
        // Stored so that a later page 1 load can cancel it.
        pendingJob = CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, DetailTask(this, null, 2), 3)
    }
}
