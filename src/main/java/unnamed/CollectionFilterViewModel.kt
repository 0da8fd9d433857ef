/*
 * Reloads results whenever the filter query changes. Each value of the query flow, including the
 * initial empty string, triggers a type 1 load through applyFilter. applyFilter cancels any
 * running load job, publishes the loading state and page flags to uiState, and then launches
 * loadPage with the query read at that moment. A separate results flow maps each query to
 * resourceRepository.search and drops the previous search when the query changes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CollectionFilterViewModel(
    private val repository: SourceVideoRepo,
    private val resourceRepository: ResourceRepository,
    private val savedState: SavedStateHandle2,
) : ViewModel() {
    
    private val eventChannel = Channel<FilterEvent>()
    val events = eventChannel.receiveAsFlow()
    private val pager = ResultHolder()
    private val _uiState = MutableStateFlow(SearchState())
    val uiState = _uiState.asStateFlow()
    private val _query =  MutableStateFlow("") // flow of filter query
    val query = _query.asStateFlow()
    /**
     * Kept active for 5 seconds after the last subscriber leaves, and holds SearchResult.Empty
     * until the first search emits.
     */
    val results = _query
        .flatMapLatest { query -> resourceRepository.search(query) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchResult.Empty)
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // A StateFlow replays its current value, so this also starts one load for the empty
            // query when the view model is created.
            _query.collect { applyFilter(1) }
        }
    }

    // fetch results
    fun applyFilter(type: Int) {
        val page = pager.page
        // While a load is running other requests return here; a type 1 request goes on and
        // cancels the running load below.
        if (type != 1 && pager.loadState is LoadingState) {
            return
        }
        if (type == 1) { // cancel the previous load
            loadJob?.cancel()
        }
        pager.begin(type)
        _uiState.update {
            it.copy(
                loadingState = LoadingState,
                isFirstPage = page.isFirstPage,
                hasNextPage = page.hasNextPage,
            )
        }
        // Captured before launching, so the load uses the query as it was when the request was
        // made.
        val nowFilter = _query.value
        // The job is stored so that the next type 1 request can cancel it.
        loadJob = viewModelScope.launch {
            loadPage(nowFilter)
        }
    }
}
