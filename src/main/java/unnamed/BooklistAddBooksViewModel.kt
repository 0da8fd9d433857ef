/*
 * Holds the state for adding books to the booklist whose id comes from the saved state, and drives
 * its paged loading. Each load call records the page in loadState, swaps a loading marker into
 * pageSizeState and launches a ConfigureLoadAction coroutine in the view-model scope. The job is
 * kept so that a later page-1 load can cancel it. selectionFlow combines selectionState with
 * selectedState, while pagingFlow derives from selectedState alone, and both are shared in the
 * view-model scope.
 */
package unnamed

class BooklistAddBooksViewModel(
    savedStateHandle: SavedStateHandle2,
    val booklistRepository: ShelfHolder,
    val bookRepository: BookLoader2,
    val searchRepository: RetryDispatcher,
    val settingsStore: ProviderHelper,
) : CloseableRegistry() {

    var loadJob: TaskJob? = null
    val queryChannel: ChannelSender = ChannelFactory.createChannel(0, 7, null)
    val queryFlow: EventFlow = FlowCollectorHelper.asFlow(queryChannel)
    val refreshChannel: ChannelSender = ChannelFactory.createChannel(0, 7, null)
    val refreshFlow: EventFlow = FlowCollectorHelper.asFlow(refreshChannel)
    /**
     * Falls back to 0L when the saved state has no value under this key, so a missing argument
     * gives id 0 instead of an exception.
     */
    val booklistId: Long = savedStateHandle.get<Long>("BooklistAddBooksDialog:BOOKLIST_ID") ?: 0L
    val loadingState: MutableStateStream = MutableStateFlowFactory.create(false)
    val isLoading: StateStream = FlowCollectorHelper.readOnly(loadingState)
    val loadState = ResultHolder()
    /**
     * Despite its name this holds a SearchState: load() casts its value to that type and replaces
     * it only through compareAndSet.
     */
    val pageSizeState: MutableStateStream = PagingStates.initial(15)
    val pageSizeFlow: StateStream = FlowCollectorHelper.readOnly(pageSizeState)
    val selectedState: MutableStateStream = MutableStateFlowFactory.create(EmptySelection.instance)
    val pagingFlow: StateFlow2 = FlowCollectorHelper.stateIn(
        FlowCollectorHelper.distinctUntilChanged(SuspendOwner2(selectedState, 7)),
        ViewModelScopes.scopeOf(this),
        SharingPolicy(5000L, Long.MAX_VALUE),
        0,
    )
    val selectionState: MutableStateStream = MutableStateFlowFactory.create(CollectionsHolder.empty)
    val selectionFlow: StateFlow2 = FlowCollectorHelper.stateIn(
        CombineSource(selectionState, selectedState, IdExclusionLambda(3, 5, null), 2),
        ViewModelScopes.scopeOf(this),
        SharingPolicy(5000L, Long.MAX_VALUE),
        DefaultSuggestions.initial,
    )
    val filterState = HomeDialogState(ReadingStatus.ALL, null, 4093)
    var searchQuery: String = ""

    /**
     * This block is declared after every property, so all of them are initialized before load(1)
     * runs. Placed above them, it would let load read fields that are not yet set.
     */
    init {
        load(1)
    }

    fun load(page: Int) {
        val status = loadState.status
        // The cursor is read before start(page) is called, and the flags written into
        // pageSizeState below are computed from this captured value.
        val cursor = loadState.cursor
        // A load already in progress blocks every new request except a refresh to page 1.
        if (status is EpisodeProgress && page != 1) return
        if (page == 1) {
            // Page 1 restarts loading, so any running job is cancelled. For later pages the guard
            // above has already returned if a load was in progress.
            loadJob?.cancel(null)
        }
        loadState.start(page)
        var success: Boolean
        var currentPage: Boolean
        // Retry until the loading state is swapped in without a concurrent change
        do {
            val currentValue = pageSizeState.value
            val current = currentValue as SearchState
            success = cursor.isFirstPage()
            currentPage = cursor.hasNextPage()
        } while (!pageSizeState.compareAndSet(currentValue, SearchState.copy(current, EpisodeProgress.instance, success, currentPage, 0, 8)))
        // Storing the job is what lets the next page-1 call cancel this load.
        loadJob = CoroutineLauncher2.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            ConfigureLoadAction(this, page, null, 5),
            3,
        )
    }
}
