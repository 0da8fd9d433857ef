/*
 * Holds the state for a screen that searches books page by page and lets the user tick results to
 * add to one book list. Events enter through handleEvent. Searches and retries go through
 * loadPage, which runs the request on the IO dispatcher and merges each page into uiState. Ticks
 * update checkedIds and checkedBooks, and Submit sends checkedBooks with booklistId, so Initial
 * must run before Submit.
 */
package com.tornevia.android.bookbox.booklistaddbooks

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.booklistaddbooks.usecases.AddBooksUseCase
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchBooksUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BooklistAddBooksViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val addBooksUseCase: AddBooksUseCase,
    internal val requestBooks: RequestSearchBooksUseCase,
    private val uiBookMapper: UiBookMapper,
) :
    BaseViewModel() {
    /**
     * Stays 0 until an Initial event arrives; onSubmit sends whatever value is held here.
     */
    internal var booklistId = 0L
    /**
     * The latest page request; only a page-1 load cancels it, so a new search replaces an older
     * one in flight.
     */
    private var requestJob: Job? = null
    private val _uiState: MutableStateFlow<BooklistAddBooksListUiState> =
        MutableStateFlow(
            BooklistAddBooksListUiState(
            )
        )
    val uiState: StateFlow<BooklistAddBooksListUiState> = _uiState.asStateFlow()

    internal val pagingState = PagingState()
    val canLoadMore
        get() = pagingState.canLoadMore

    /**
     * Domain results for every page of the current query, appended page after page, so it can hold
     * the same book twice; onCheck looks up the Book behind a ticked id here.
     */
    private var books = emptyList<BookWithMark>()
    internal var currentQuery: String = ""

    /**
     * Ticked ids are kept across searches, while checkedBooks keeps the Book objects that go to
     * addBooksUseCase.
     */
    private val checkedIds = mutableSetOf<Long>()
    internal val checkedBooks = mutableListOf<Book>()

    fun handleEvent(event: BooklistAddBookEvent) {
        when (event) {
            is BooklistAddBookEvent.Initial -> onInitial(event.booklistId)
            is BooklistAddBookEvent.Search -> onSearch(event.query)
            is BooklistAddBookEvent.Retry -> onRetry()
            is BooklistAddBookEvent.RequestMoreItems -> loadNextPage()
            is BooklistAddBookEvent.Submit -> onSubmit(event.callback)

            is BooklistAddBookEvent.ToggleSelection -> onCheck(event.id)
            is BooklistAddBookEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    private fun onInitial(listId: Long) {
        if (listId <= 0) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _uiState.update {
                it.copy(
                    loadingState = pagingState.loadingState,
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState("无效的书单ID")
                )
            }
        }
        // Runs whichever branch ran above, so an id of zero or below is still stored.
        if (booklistId != listId) {
            booklistId = listId
        }
    }

    private fun onCheck(id: Long) {
        if (checkedIds.contains(id)) checkedIds.remove(id)
        else checkedIds.add(id)
        // Drop books whose id was just unchecked, then add every checked book found in the
        // current results that is not already in the list, so checkedBooks holds no
        // duplicates; books checked on an earlier search that are absent
        // from current results are kept only by the first step.
        checkedBooks.removeIf { !checkedIds.contains(it.id) }
        books.filter { checkedIds.contains(it.book.id) && checkedBooks.none { b -> b.id == it.book.id } }
            .distinctBy { it.book.id }
            .also {
                checkedBooks.addAll(it.map { it.book })
            }
        // toSet copies the mutable set, so the emitted state does not change under later ticks.
        _uiState.update { it.copy(checkedIds = checkedIds.toSet()) }
    }

    private fun onSearch(query: String) {
        // A new query always reloads, cancelling a load in flight; a repeated query is ignored
        // unless the last load failed (and none is running), so the same search can be
        // resubmitted to recover from an error.
        if (currentQuery != query || (!pagingState.isLoading && pagingState.isError)) {
            currentQuery = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Retrying page 1 cancels any running job and restarts the search.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (this.canLoadMore) loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // While a load runs, only a page-1 load gets through; a second next-page request is
        // dropped.
        if (pagingState.isLoading && page != 1) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (newItems, pagination) = withContext(ioDispatcher) {
                    // Reads currentQuery and the page from shared fields when the coroutine runs,
                    // not from the page argument.
                    requestBooks(currentQuery, pagingState.currentPage)
                }
                pagingState.success(pagination)
                val uiBooks = newItems.map(uiBookMapper::mapToView)
                val currentResults = _uiState.value.items
                val results: List<UiBook>
                if (pagingState.isFirstPage()) {
                    results = uiBooks
                    books = newItems
                } else {
                    books = books + newItems
                    // Appends only new items that are not shown yet. For example, shown [A, B] and
                    // page [B, C] give [A, B, C]; this relies on UiBook equality.
                    results = currentResults + (uiBooks.toSet() - currentResults.toSet())
                }


                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = results,
                        listHeadLoading = false,
                    )
                }
            } catch (e: Exception) {
                // A load cancelled by a newer search must not show an error or touch pagingState.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onSubmit(callback: () -> Unit) {
        // Needs at least one tick and no submit in progress, so repeated taps send the books once.
        if (checkedIds.isNotEmpty() && !_uiState.value.actionLoading) {
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        // checkedBooks can include books ticked under earlier queries that are not
                        // in the current results.
                        addBooksUseCase(
                            booklistId,
                            checkedBooks
                        )
                    }
                    _uiState.update { it.copy(actionLoading = false) }
                    // The state with actionLoading cleared is emitted 200 ms before the callback
                    // runs.
                    delay(200)
                    callback()
                } catch (e: Exception) {
                    // On failure the selection is kept, so Submit can be sent again.
                    _uiState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(e.message.orEmpty())
                        )
                    }
                }
            }
        }
    }
}
