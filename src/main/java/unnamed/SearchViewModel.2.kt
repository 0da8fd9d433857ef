package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the search form, its paged results and the load state; a new query is ignored while a page
 * is loading.
 */
class SearchViewModel(
    val provider: BookLoader2,
    val config: ResourceRepository,
    val settings: ResourceTypeConverter,
) : ViewModel() {

    var pendingJob: Job? = null

    val queryFlow = Channel<Any>()
    val queryEvents = queryFlow.receiveAsFlow()
    val loadTracker = PagingController()
    /**
     * Paging state starts from the preset picked by 15; loadPage writes the loading flags into it.
     */
    val stateHolder = Outlines.pagingStateFlow(15)
    val state = stateHolder.asStateFlow()
    val queryHolder = MutableStateFlow(SearchFormState())
    val resultsFlow = queryHolder.asStateFlow()
    /**
     * transformLatest drops work for an older query as soon as a newer form state arrives; sharing
     * stops five seconds after the last subscriber leaves.
     */
    val searchResults = SearchResultsFlow(8, queryHolder.transformLatest(QueryResultsTransform(5, this)), this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), SearchResultState.Initial)

    init {
        // Starts the task with variant 0 once, for the lifetime of the view model.
        viewModelScope.launch(block = SearchViewModelTask(this, 0))
    }

    /**
     * Does nothing while a load is running, so a page is never requested twice at once.
     */
    fun loadPage(page: Int) {
        val controller = loadTracker
        val currentState = controller.loadState
        // The cursor is read before startPage, so the first and last page flags come from the
        // position before the new page.
        val cursor = controller.cursor
        if (currentState is LoadingState) {
            return
        }
        // Loading the first page starts over, so the running load is dropped.
        if (page == 1) {
            pendingJob?.cancel(null)
        }
        controller.startPage(page)
        stateHolder.update {
            it.copy(loadState = LoadingState, isFirstPage = cursor.isFirstPage(), isLastPage = cursor.isLastPage())
        }
        // The new job replaces the reference, so only the latest page load can be cancelled by a
        // later first-page request.
        pendingJob = viewModelScope.launch(block = SearchViewModelTask(this, 1))
    }

    fun onQueryChange(query: String) {
        if (loadTracker.loadState !is LoadingState) {
            // An unchanged or blank query updates nothing or starts no search task.
            if (query != queryHolder.value.query) {
                queryHolder.update { it.copy(query = query) }
                if (!query.isBlank()) {
                    viewModelScope.launch(block = SearchQueryTask(this, query, 3))
                }
            }
        }
    }
}
