/*
 * Keeps a search screen's state flows and starts loading as soon as it is built; loadInitialPage
 * moves loadState to LoadingState and launches the load job in the view model's scope.
 */
package unnamed

import java.time.format.DateTimeFormatter

class BookListViewModel4(val authRepository: AuthRepository) : CloseableRegistry() {
    val eventChannel: ChannelSender = ChannelFactory.create(0, 7, null)
    val events: EventFlow = eventChannel.receiveAsFlow()

    val mutableSuggestions: MutableStateFlow<Any> = StateFlowFactory.create(DefaultSuggestions.INITIAL)
    val suggestions: StateFlow<Any> = mutableSuggestions.asStateFlow()

    val mutableState: MutableStateFlow<SearchState> = StringUtils.create(9)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")

    val mutableFixState: MutableStateFlow<VideoHost> = StateFlowFactory.create(VideoHost.UNFIXED)
    val fixState: StateFlow<VideoHost> = mutableFixState.asStateFlow()

    var loadJob: TaskJob? = null

    init {
        loadInitialPage()
    }

    fun loadInitialPage() {
        val state = mutableState
        // Returns early while a load is already running, so repeated calls don't start a second
        // job.
        if (state.value.loadState is LoadingState) return
        // The compare-and-set loop retries if another thread changed the state between the read
        // and the write, so no concurrent update is lost.
        while (true) {
            val old = state.value
            val new = old.copy(loadState = LoadingState)
            if (state.compareAndSet(old, new)) break
        }
        loadJob = CoroutineLauncher2.launch(
            scope = ViewModelScopes.scopeOf(this),
            context = null,
            start = null,
            block = ViewModelLambda(this, null, 17),
            mode = 3,
        )
    }
}
