/*
 * The excerpt list is a state flow built from a query flow on the video_excerpt_square table, with
 * DefaultSuggestions.initial as its value before the first emission. Every load request goes
 * through updateLoadState. It records the requested state, copies the holder's flags into the UI
 * state flow, and launches ExcerptLoadTask. The job is kept in loadJob so a later request with
 * state 1 can cancel it.
 */
package unnamed

/**
 * Exposes the stored square video excerpts and tracks their loading state.
 */
class ExcerptViewModel(
    val repositoryHolder: ActionModeCallbackImpl,
) : CloseableRegistry() {

    var loadJob: TaskJob? = null
    val requests = ChannelFactory.create(0, 7, null)
    val requestFlow = FlowOps.fromChannel(requests)
    val loadStateHolder = ResultHolder()
    val stateFlow = MutableStateFlow2.create(9)
    val state = FlowOps.readOnly(stateFlow)

    val excerpts: StateFlow2 = FlowOps.stateIn(
        SuspendLambdaDispatcher(
            7,
            FlowTransform(
                FlowOps.wrapFlow(
                    QueryFlows.createFlow(
                        (repositoryHolder.repository as ItemRepository).database.excerptDao.db,
                        false,
                        arrayOf("video_excerpt_square"),
                        ResultListenerStub(11),
                    )
                ),
                3,
            ),
        ),
        viewModelScope,
        SharingPolicy(5000L, Long.MAX_VALUE),
        DefaultSuggestions.initial,
    )

    init {
        updateLoadState(1)
    }

    fun updateLoadState(state: Int) {
        val holder = loadStateHolder
        val loadState = holder.current
        val loadStates = holder.states
        // While the holder's current state is PagingIdle, a request changes nothing and launches
        // no job.
        if (loadState is PagingIdle) {
            return
        }
        // State 1, which init passes, cancels any job still running before the new one starts.
        if (state == 1) {
            loadJob?.cancel(null)
        }
        holder.update(state)
        // This rebuilds the UI state from the latest value, using PagingIdle and the loaded and
        // complete flags. It retries if the flow changed between the read and the compare-and-set.
        do {
            val value = stateFlow.value
            val updated = PagingUiState.copy(
                value as PagingUiState,
                PagingIdle,
                loadStates.isLoaded(),
                loadStates.isComplete(),
                0,
                8,
            )
        } while (!stateFlow.compareAndSet(value, updated))
        loadJob = CoroutineLauncher2.launch(viewModelScope, null, null, ExcerptLoadTask(this, null, 3), 3)
    }
}
