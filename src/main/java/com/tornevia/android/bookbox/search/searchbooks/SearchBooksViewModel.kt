/*
 * Runs the book tab of a search screen: it turns SearchBooksEvent values into paged calls to
 * requestSearchBooks and follow calls to requestFollowBook. Both run on the io dispatcher inside
 * viewModelScope. Results are mapped to UiBook and merged into listState. actionState carries the
 * first-page flag, follow progress and one-shot error events. pagingState is shared by every page
 * request; it is updated before each request and again when the response or failure arrives.
 */
package com.tornevia.android.bookbox.search.searchbooks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.SearchActionUiState
import com.tornevia.android.bookbox.search.SearchBookListUiState
import com.tornevia.android.bookbox.search.SearchTab
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedBooks
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class SearchBooksViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    internal val requestSearchBooks: RequestSearchUserFollowedBooks,
    internal val requestFollowBook: RequestFollowBookUseCase
) : ViewModel() {
    /**
     * Holds the latest page request, so that a new search for page 1 can cancel it and a stale
     * response cannot overwrite the new query's results.
     */
    private var requestJob: Job? = null

    //state events
    private val _actionState = MutableStateFlow(SearchActionUiState())
    val actionState: StateFlow<SearchActionUiState> = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(SearchBookListUiState())
    val listState: StateFlow<SearchBookListUiState> = _listState.asStateFlow()

    /**
     * Tracks the current page, the in-flight flag and the loading state; loadPage sets the page
     * here before the request reads it back.
     */
    private val pagingState = PagingState()

    // event data
    internal var query: String = ""
    var currentBook: UiBook? = null
    /**
     * Ids of books with a follow request in flight; repeated taps on the same book are ignored
     * until that request finishes.
     */
    private val followBookIds = mutableSetOf<Long>()

    // paging info
    val canLoadMore get() = pagingState.canLoadMore

    // only response the event when tab is myTab
    private val myTab = SearchTab.BOOK

    fun handleEvent(event: SearchBooksEvent) {
        when (event) {
            is SearchBooksEvent.Search -> onSearch(event.query, event.currentTab)
            is SearchBooksEvent.Retry -> onRetry()
            is SearchBooksEvent.RequestMoreBooks -> loadNextPage()
            is SearchBooksEvent.FollowBook -> onFollowBook(event.bookId)
        }
    }

    private fun onSearch(query: String, currentTab: SearchTab) {
        // A blank query, a repeat of the current query or an event from another tab does nothing,
        // so only onRetry reloads the current query.
        if (query.isNotBlank() && query != this.query && currentTab == myTab) {
            this.query = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads the page pagingState last asked for, which after an error is the page that
        // failed.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Drops further page requests while one is in flight; a new search still goes through.
        if (page != 1 && pagingState.isLoading) return
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(
                isFirstPage = pagingState.isFirstPage()
            )
        }
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) {
                    LoadingState.Loading
                } else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Reads currentPage when the coroutine runs, after pagingState.loadPage(page)
                    // has set it above.
                    requestSearchBooks(query, pagingState.currentPage)
                }.also { (list, pagination) ->
                    pagingState.success(pagination)
                    val items = list.map { uiBookMapper.mapToView(it) }
                    val currentItems = _listState.value.items
                    // Keeps only the new books that are not already shown, by UiBook equality; for
                    // example, if the list shows [A, B] and the page returns [B, C], match is [C]
                    // and the list becomes [A, B, C].
                    val match = (items subtract currentItems.toSet())
                    _listState.update {
                        it.copy(
                            loadingState = pagingState.loadingState,
                            // filter out books that are already in the list to avoid duplicates
                            items = if (pagination.isStart()) items else currentItems + match
                        )
                    }
                    _actionState.update {
                        it.copy(
                            isFirstPage = false
                        )
                    }
                }
            } catch (e: Exception) {
                // Rethrowing cancellation stops a request that a new search cancelled from being
                // recorded as a paging error.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _listState.update {
                    it.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update {
                    it.copy(error = Event(e), isFirstPage = false)
                }
            }
        }
    }

    private fun onFollowBook(id: Long) {
        if (followBookIds.contains(id)) {
            return
        }
        followBookIds.add(id)
        _actionState.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowBook(id, true)
                }
                // The id is removed after success here and after failure below, so the same book
                // can be followed again later.
                followBookIds.remove(id)
                _actionState.update {
                    it.copy(isLoading = false)
                }
            } catch (e: Exception) {
                followBookIds.remove(id)
                _actionState.update {
                    it.copy(isLoading = false, error = Event(e))
                }
            }
        }
    }
}
