/*
 * Backs a book-picking dialog: it lists recent books until a query is entered, then pages through
 * search results from the search use case. UI events enter through handleEvent, and every search,
 * retry and next-page request goes through loadPage. loadPage drives PagingState, runs the use
 * case on the IO dispatcher and writes the merged list into uiState. The cached books and
 * recentBook lists feed both what is shown and the lookup made when an item is selected, so they
 * must stay in step with the items on screen.
 */
package com.tornevia.android.bookbox.selectbookdialog

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedBooksUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectBookViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestFollowedBookUseCase: RequestSearchFollowedBooksUseCase,
    private val getRecentUseCase: GetRecentResourceListUseCase,
    private val uiBookMapper: UiBookMapper,
) : BaseViewModel() {
    /**
     * Holds the latest page request so that a fresh first-page load can cancel an older one.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(SelectBookUiState())
    val uiState: StateFlow<SelectBookUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()
    val canLoadMore: Boolean get() = pagingState.canLoadMore

    /**
     * Raw search results for every page loaded so far; getTargetBook searches these before the
     * recent entries.
     */
    private var books: List<BookWithMark> = emptyList()
    private var recentBook: List<RecentResource> = emptyList()
    /**
     * Stored trimmed; a blank value means the recent list should be shown.
     */
    private var currentQuery = ""

    init {
        subscribeToRecentBookUpdate()
    }

    fun handleEvent(event: SelectBookEvent) {
        when (event) {
            is SelectBookEvent.Search -> {
                onSearch(event.query)
            }
            is SelectBookEvent.Retry -> {
                onRetry()
            }
            is SelectBookEvent.RequestMoreBooks -> {
                loadNextPage()
            }
            is SelectBookEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }
            is SelectBookEvent.SelectItem -> {
                // The callback runs only when the id is found; an unknown id does nothing.
                getTargetBook(event.id)?.let(event.callback)
            }
        }
    }

    private fun getTargetBook(id: Long): Book? {
        // A search result wins over a recent entry with the same id.
        val searched = books.find { it.book.id == id }?.book
        if (searched != null) return searched
        val recent = recentBook.find { it.id == id }
        if (recent != null) {
            // A recent entry is turned into a Book holding only id, title and cover.
            return Book(
                id = recent.id,
                title = recent.title,
                avatar = recent.cover
            )
        }
        return null
    }

    private fun subscribeToRecentBookUpdate() {
        viewModelScope.launch {
            // An error ends this collection, so recent updates stop after a snackbar is shown.
            getRecentUseCase(ResourceType.BOOK).catch { error ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(error.message.orEmpty())) }
            }.collect {
                recentBook = it
                showRecent()
            }
        }
    }

    private fun showRecent() {
        // Keeps recent-list emissions from replacing search results that are already on screen.
        if (currentQuery.isBlank() && books.isEmpty()) {
            _uiState.update {
                it.copy(
                    loadingState = LoadingState.Success(),
                    items = recentBook.map { r -> UiBook(r.id, r.cover, r.title, caption = r.caption) }
                )
            }
        }
    }

    private fun onSearch(query: String) {
        // Nothing happens while a load runs, and the same query is ignored unless the last load
        // failed. currentQuery is stored trimmed but compared with the raw query, so "cat " after
        // "cat" counts as a change and reloads page 1.
        if (!pagingState.isLoading && (pagingState.isError || (currentQuery != query))) {
            currentQuery = query.trim()
            // Clearing books lets showRecent's guard pass, so the recent list comes back.
            if (currentQuery.isBlank()) {
                books = emptyList()
                showRecent()
                return
            }
            loadPage(1)
        }
    }

    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage.plus(1))
        }
    }

    private fun loadPage(page: Int) {
        // Only one request runs at a time while PagingState reports a load in progress.
        if (pagingState.isLoading) return
        if (page == 1) {
            requestJob?.cancel()
        }

        pagingState.loadPage(page)
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
            )
        }

        requestJob = viewModelScope.launch {
            try {
                val (searched, pagination) = withContext(ioDispatcher) {
                    requestFollowedBookUseCase(
                        query = currentQuery,
                        pageToLoad = page
                    )
                }
                pagingState.success(pagination)
                // Search results are always shown with marked false, whatever the mapper sets.
                val booked = searched.map { uiBookMapper.mapToView(it, true).copy(marked = false) }
                // Page 1 replaces both the cache and the list, and later pages append to both.
                val result = if (pagingState.isFirstPage()) {
                    books = searched
                    booked
                } else {
                    books += searched
                    val oldItems = _uiState.value.items
                    // subtract removes items equal to ones already shown and keeps page order. For
                    // example, shown [A, B] and a next page [B, C] give [A, B, C].
                    oldItems + (booked.subtract(oldItems.toSet()))
                }
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        items = result
                    )
                }
            } catch (e: Exception) {
                // Recording the failure lets onSearch accept the same query again and lets Retry
                // reload the page.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }
}
