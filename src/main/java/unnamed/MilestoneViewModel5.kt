/*
 * Builds a milestone screen's UI state as a StateFlow and keeps shared flows of settings,
 * milestone table rows and derived local data alongside it. The shared flows stay active while
 * subscribed and for 5000 ms after the last subscriber leaves. Construction immediately switches
 * the UI state to loading and launches the load work in the ViewModel scope.
 */
package unnamed

class MilestoneViewModel5(settingsRepository: SettingsRepository,
    private val videoRepo: MilestoneQueries,
    private val dateFormatter: ItemDateFormatter?) : CloseableRegistry() {
    // ===== 事件 channel =====
    private val events = ChannelFactory.create<Unit>(0, 7, null)
    private val eventsFlow = FlowOps.asFlow(events)
    /**
     * PriorityItem() is the value readers see until the settings flow emits.
     */
    private val remote = FlowOps.stateIn(settingsRepository.settings,
        ViewModelScopes.of(this),
        TimeoutPolicy.whileSubscribed(5000L),
        PriorityItem())
    private val _state = MutableStateFlowFactory.create(MilestoneState())
    /**
     * Re-runs the query whenever the video_milestone table is invalidated and passes results
     * through FlowOps.distinct before mapping; readers see an empty list until the first result.
     */
    private val database = FlowOps.stateIn(
        MappedFlow(9, FlowTransform(FlowOps.distinct(QueryFlows.create(
            videoRepo.dao.queries.database, false, arrayOf("video_milestone"), RowMapper(19))), 22)),
        ViewModelScopes.of(this),
        TimeoutPolicy.whileSubscribed(5000L),
        emptyList())
    // ===== 派生 databaseState =====
    private val local = FlowOps.stateIn(CombinedFlow(FlowOps.flatMapLatest(_state, LatestLoader(6, null, this)), this, 22),
        ViewModelScopes.of(this),
        TimeoutPolicy.whileSubscribed(5000L),
        DefaultSuggestions.empty)
    // ===== UI State（只驱动页面）=====
    private val _uiState = MutableStateFlowFactory.create<MilestoneUiState>(EmptyStatus)
    /**
     * Read-only view, so only this class can change the UI state.
     */
    val uiState = FlowOps.asStateFlow(_uiState)

    /**
     * init is declared after all the property initializers, so the flows above already exist when
     * loading starts.
     */
    init {
        setLoading()
    }

    /**
     * The early return keeps repeated calls from launching a second load. Otherwise the
     * compare-and-set loop installs LoadingState whatever the current value is, retrying if
     * another thread changed the state in between.
     */
    fun setLoading() {
        val state = _uiState
        if (state.value is LoadingState) {
            return
        }
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, LoadingState)) {
                break
            }
        }
        // The launch comes after the state is already LoadingState, so observers see loading
        // before the work is scheduled.
        CoroutineLauncher2.launch(ViewModelScopes.of(this@MilestoneViewModel5), null, null, CoroutineLauncherIo(this@MilestoneViewModel5, null, 6), 3)
    }
}
