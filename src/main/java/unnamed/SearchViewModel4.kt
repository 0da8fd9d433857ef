/*
 * Holds a paged search screen's state. A new non-blank query restarts at page 1, LoadNextPage
 * moves one page forward, and Reload repeats the current page. Each load publishes LoadingState
 * with the hasNext and hasPrev flags, then launches LoadPagesCoroutine, which fills in the
 * results. The pager's LoadingState blocks overlapping loads. UpdateSelection changes only the
 * selection in state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SearchViewModel4(
    private val dispatcher: CoroutineContext,
    private val repository: RetryDispatcher
) : ViewModel() {

    /**
     * Holds the most recent page load so that a new query can cancel it.
     */
    private var job: Job? = null

    private val mutableState =
        MutableStateFlow(SearchUiState())
    val state = mutableState.asStateFlow()

    private val pagingState =
        MutableStateFlow(PagingUiState())
    val pagingStateFlow = pagingState.asStateFlow()

    /**
     * Holds the last accepted query. It starts empty, so LoadNextPage does nothing until a
     * non-blank query arrives.
     */
    private var query = ""

    private val pager = PagingController()

    init {
        // The first page is requested as soon as the view model is built, before any query is set.
        loadPage(1)
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is QueryChanged -> {
                // Repeating the same query reloads only when the pager is in an error state. A
                // blank query is ignored and keeps the previous query.
                if (event.query != query || pager.state is ErrorState) {
                    if (event.query.isNotBlank()) {
                        query = event.query
                        job?.cancel()
                        loadPage(1)
                    }
                }
            }
            is Reload -> loadPage(pager.pagination.page)
            is LoadNextPage -> {
                if (query.isNotBlank()) {
                    if(pager.state is LoadingState) return
                    if (pager.canLoadMore()) {
                        // The page is advanced here, so page 2 becomes 3, and loadPage then sets
                        // the same page again.
                        val nextPage = pager.pagination.page + 1
                        pager.setPage(nextPage)
                        loadPage(nextPage)
                    }
                }
            }
            is UpdateSelection -> {
                mutableState.update { it.copy(selection = event.selection) }
            }
        }
    }

    private fun loadPage(page: Int) {
        val pagination = pager.pagination
        // A request made while a load is running is dropped, not queued.
        if (pager.state is LoadingState) return
        pager.setPage(page)
        val hasNext = pagination.hasNext()
        val hasPrev = pagination.hasPrevious()

        // The loading status and both navigation flags are published together in a single update.
        pagingState.update {
            it.copy(
                state = LoadingState,
                hasNext = hasNext,
                hasPrev = hasPrev
            )
        }
        // The job is kept so the next query change can cancel it. LoadPagesCoroutine kind 1 fetches
        // the page and publishes its results, paging status or error into this view model's state.
        job = viewModelScope.launch(block = LoadPagesCoroutine(this, page, null, 1))
    }

    private suspend fun fetchPage(page: Int) {
        repository.loadPage(page)
    }
}
