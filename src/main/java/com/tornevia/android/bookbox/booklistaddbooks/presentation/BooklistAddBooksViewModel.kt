/*
 * Drives a screen for searching the user's followed books, checking some of them and adding the
 * checked books to one booklist. Events enter through handleEvent. Fetches run through loadPage,
 * which shares pagingState, currentQuery and requestJob, so a new first page supersedes any fetch
 * still running. Results feed three StateFlows: the list, a bottom bar with the checked count and
 * submit progress, and one-off actions. Initial must come first to set booklistId, because
 * onSubmit sends the books checked in the loaded pages to that id.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.booklistaddbooks.usecases.AddBooks
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedBooks

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BooklistAddBooksViewModel @Inject constructor(
    private val addBooks: AddBooks,
    private val requestBooks: RequestSearchUserFollowedBooks,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
) : ViewModel() {
    /**
     * Starts at 0, so the first Initial with any other id triggers a load.
     */
    private var booklistId = 0L
    /**
     * Kept so a fresh first-page request can cancel the one still in flight.
     */
    private var requestJob: Job? = null
    private val _listState = MutableStateFlow(BooklistAddBooksListUiState())
    val listState: StateFlow<BooklistAddBooksListUiState> = _listState.asStateFlow()

    private val _bottomState = MutableStateFlow(BooklistAddBooksBottomUiState())
    val bottomState: StateFlow<BooklistAddBooksBottomUiState> = _bottomState.asStateFlow()

    private val _actionState = MutableStateFlow(BooklistAddBooksActionUiState())
    val actionState: StateFlow<BooklistAddBooksActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Domain models of every loaded page for the current query, which onSubmit filters, while
     * listState holds the mapped UI items.
     */
    private var books = emptyList<BookWithMark>()
    private var currentQuery = ""
    /**
     * Mutable and private; the list state only ever receives a copy.
     */
    private val checkedIds = mutableSetOf<Long>()

    /**
     * Not a flow, so it is read on demand rather than observed.
     */
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    fun handleEvent(event: BooklistAddBookEvent) {
        when (event) {
            is BooklistAddBookEvent.Initial -> onInitial(event.booklistId)
            is BooklistAddBookEvent.Search -> onSearch(event.query)
            is BooklistAddBookEvent.Retry -> onRetry()
            is BooklistAddBookEvent.RequestMoreBooks -> loadNextPage()
            is BooklistAddBookEvent.Submit -> onSubmit()
            is BooklistAddBookEvent.CheckBook -> onCheckBook(event.bookId)
        }
    }

    private fun onInitial(booklistId: Long) {
        // validate argument
        if (booklistId <= 0) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update { it.copy(loadingState = pagingState.loadingState) }
            _actionState.update { it.copy(firstPage = false, error = Event(Throwable("无效的书单ID"))) }
        }
        // Reloads only when the id changes, so a repeated Initial with the same id does not
        // refetch.
        if (this@BooklistAddBooksViewModel.booklistId != booklistId) {
            this@BooklistAddBooksViewModel.booklistId = booklistId
            loadPage(1)
        }
    }

    private fun onCheckBook(bookId: Long) {
        if (checkedIds.contains(bookId)) {
            checkedIds.remove(bookId)
        } else {
            checkedIds.add(bookId)
        }
        _bottomState.update { it.copy(count = checkedIds.size) }
        // toSet hands the state an immutable snapshot, so later toggles do not mutate a value that
        // was already emitted.
        _listState.update { it.copy(checkedIds = checkedIds.toSet()) }
    }

    private fun onSearch(query: String) {
        // A new query always reloads; the same query reloads only after an error and not while
        // loading, so repeated identical searches do not refetch.
        if (currentQuery != query || (!pagingState.isLoading && pagingState.isError)) {
            currentQuery = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState holds as current.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Ignores a next-page request while any load is running, which avoids overlapping page
        // fetches; page 1 always proceeds.
        if (pagingState.isLoading && page != 1) return

        // A new first page, such as for a new query, cancels the old job, so a late page 3 cannot
        // overwrite fresh results.
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)
        _actionState.update { it.copy(firstPage = pagingState.isFirstPage) }
        _listState.update {
            it.copy(
                loadingState =
                    if (pagingState.isFirstPage) it.loadingState
                    else LoadingState.Loading
            )
        }

        requestJob = viewModelScope.launch {
            try {
                val (list, pagination) = withContext(dispatchersProvider.io()) {
                    requestBooks(currentQuery, pagingState.currentPage)
                }
                pagingState.success(pagination)
                var newList = list.map { uiBookMapper.mapToView(it) }

                val items = _listState.value.items
                if (pagingState.isFirstPage) {
                    books = list
                } else {
                    books = books + list
                    // Drops items already shown, keeping the new page's order: with items [A,B,C]
                    // and a page [C,D], the list becomes [A,B,C,D].
                    val newItems = newList.subtract(items.toSet())
                    newList = items + newItems
                }
                _listState.update { it.copy(loadingState = pagingState.loadingState, items = newList) }
                _actionState.update { it.copy(firstPage = false) }
            }
            catch (ex: Exception) {
                // Rethrown so a superseded job stops quietly instead of reporting an error.
                if (ex is CancellationException) throw ex
                pagingState.error(ex)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(firstPage = false, error = Event(ex)) }
            }
        }
    }

    private fun onSubmit() {
        // Requires at least one checked book and no submit already running, which blocks double
        // submission.
        if (checkedIds.isNotEmpty() && !_bottomState.value.loading) {
            _bottomState.update { it.copy(loading = true) }
            _actionState.update { it.copy(submitting = true) }
            viewModelScope.launch {
                try {
                    // Only checked books found in the loaded pages are sent. A new first page
                    // replaces books, so ids checked under an earlier query that are no longer
                    // loaded are left out.
                    val validBooks = books
                        .filter { checkedIds.contains(it.book.id) }
                        .map { it.book }
                    withContext(dispatchersProvider.io()) {addBooks(booklistId, validBooks)}
                    _bottomState.update { it.copy(loading = false) }
                    _actionState.update { it.copy(submitting = false, submitted = true) }
                }
                catch (ex: Exception) {
                    _actionState.update { it.copy(submitting = false, error = Event(ex)) }
                    _bottomState.update { it.copy(loading = false) }
                }
            }
        }
    }
}
