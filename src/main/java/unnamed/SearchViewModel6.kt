/*
 * Drives paged book search. updateStatus sets the page on PagingController, publishes its paging
 * flags to uiState, and launches collection of bookRepository.getPage, whose results advance the
 * controller. Page 1 is requested from init and cancels any running search, while later pages do
 * not cancel the earlier job. loadingState maps the repository's status stream and stays shared
 * for five seconds after the last subscriber leaves.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SearchViewModel6(
    private val bookRepository: BookRepository,
) : ViewModel() {
    private val _events: Channel<SearchEvent> = Channel()
    val events: Flow<SearchEvent> = _events.receiveAsFlow()
    private val _isRefreshing: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    val paging = PagingController()

    private val _state: MutableStateFlow<SearchState> = MutableStateFlow(value = SearchState())
    val uiState: StateFlow<SearchState> = _state.asStateFlow()

    private var searchJob: Job? = null

    val loadingState: StateFlow<MyLoadState> = bookRepository.observeStatus()
        .map { MyLoadState.from(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MyLoadState.Initial)

    init {
        updateStatus(1)
    }

    fun updateStatus(pageNum: Int) {
        val position = paging.position
        // Once paging has ended, no page is requested, not even a page-1 refresh.
        if (paging.state is PagingState.Ended) return

        if (pageNum == 1) {
            searchJob?.cancel()
        }

        paging.setPage(pageNum)
        // uiState gets the new paging state before the request starts, so the refreshing and
        // appending flags show while loading.
        _state.update {
            it.copy(
                pagingState = paging.state,
                isRefreshing = position.isRefreshing(),
                isAppending = position.isAppending()
            )
        }
        searchJob = viewModelScope.launch {
            // Flow errors go to paging.setError rather than uiState. Only BookSearchResult items
            // move paging forward, by the number of books received and the reported total, with a
            // missing total treated as 0L.
            bookRepository.getPage(paging.probe())
                .catch { e ->
                    paging.setError(e)
                }
                .collect { result ->
                    if (result is PartialResult.BookSearchResult) {
                        paging.increment(clear = result.clear)
                        paging.setResults(
                            incomeOffset = result.books.size,
                            totalResults = result.totalResults ?: 0L
                        )
                    }
                }
        }
    }
}
