/*
 * A view model that exposes an event stream, a load state and query results for the latest query.
 * It starts a refresh as soon as it is created.
 */
package unnamed

class WatchingListViewModel(
    val repository: ResourceRepository,
    val preferences: PreferencesSource,
) : BaseViewModel() {

    val events: ResourcePool = SharedFlows.create(0, 7, null)

    val eventFlow = FlowOperators.asSharedFlow(events)

    var refreshJob: TaskHandle? = null

    val _state = WritableStates.of(InitialLoadState)
    val state = FlowOperators.asStateFlow(_state)

    val _query = WritableStates.of("")

    /**
     * Each new query cancels the previous transform and switches to the new one. Readers get the
     * empty initial value until the first result arrives.
     */
    val queryResults = FlowOperators.stateIn(
        FlowOperators.flatMapLatest(_query, QueryTransform(7, null, this)),
        ViewModelScopes.scopeOf(this),
        WhileSubscribedStart(5000L, Long.MAX_VALUE),
        InitialValues.EMPTY,
    )

    fun refresh() {
        // A load that is already running is not started twice.
        if (_state.value is LoadingState) return
        // The handle of the launched load is kept in refreshJob.
        refreshJob = CoroutineLauncher2.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            ResultFactoryCoroutine(this, null, 8),
            3,
        )
    }
    /**
     * This init block sits after all property initializers, so _state already exists when refresh
     * reads it. Moving the block above _state would make refresh read it before it is set.
     */
    init {
        refresh()
    }
}
