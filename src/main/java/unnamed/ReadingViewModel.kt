/*
 * Holds search and paging state for a view model. queryState and filterState are combined into
 * results, a state flow started in the view model's scope. loadPage refuses to start while a load
 * is in progress. Otherwise it marks uiState as loading and then launches the page work, keeping
 * its job in loadingJob.
 */
package unnamed

class ReadingViewModel(
    val repository: GetPagedContentListUseCase
) : BaseViewModel() {

    val pageEvents = ChannelFactory.create(0, 7, null)
    val pageEventsFlow = FlowUtils.asFlow(pageEvents)

    val queryState = MutableStateFlowFactory.create(DefaultSuggestions)
    val filterState = MutableStateFlowFactory.create(DefaultSuggestions)

    val results = FlowUtils.toStateFlow(
        CombinedFlow(queryState, filterState, CombineTransform(3, 1, null), 2),
        ScopeProvider.scopeOf(this),
        WhileSubscribedStart(5000L, Long.MAX_VALUE),
        DefaultSuggestions
    )

    val loadStatus = PagingController()
    val uiState = StringUtils.stateFlowOf(15)
    val uiStateFlow = FlowUtils.readOnly(uiState)
    var loadingJob: TaskJob? = null
    var query = ""

    fun loadPage(page: Int) {
        val status = loadStatus
        val state = status.state
        val pager = status.pager
        // A page request is dropped while the controller already reports LoadingState, so loads
        // never overlap.
        if (state is LoadingState)
            return

        status.requestPage(page)

        var current: Any?
        var snapshot: SearchState
        var hasGenres: Boolean
        var hasDevelopers: Boolean

        // This is a compare-and-set loop: if another writer changes uiState between the read and
        // the write, it retries with the fresh value. Each try also re-reads hasGenres and
        // hasDevelopers from pager.
        do {
            current = uiState.value
            snapshot = current as SearchState
            hasGenres = pager.hasGenres()
            hasDevelopers = pager.hasDevelopers()
        } while (!uiState.compareAndSet(
                current,
                snapshot.copy(LoadingState, hasGenres, hasDevelopers)
            )
        )

        // The launched job is stored so the load in progress can be referenced later.
        loadingJob = ResultHolder.launch(
            ScopeProvider.scopeOf(this), null, null,
            UnitValue(
                this, page, null, 26
            ), 3
        )
    }
}
