/*
 * Drives a screen for picking books to add to a bookshelf: view events enter through handleEvent,
 * which routes them to the paging, search, check-toggle and submit handlers. RequestBooks fetches
 * pages on the IO dispatcher inside viewModelScope, and the results go out as listState; the
 * checked count and submit progress go out through bottomState. A shared Pagination object tracks
 * the current page, and its isLoading flag stops requests from overlapping. The domain list books
 * is kept in step with the shown items so submit can turn checked ids back into books.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookshelfaddbooks.usecases.AddBooks
import com.tornevia.android.bookbox.bookshelfaddbooks.usecases.RequestBooks
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookshelfAddBooksViewModel @Inject constructor(
    private val addBooks: AddBooks,
    private val requestBooks: RequestBooks,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper
    ) : ViewModel() {

    /**
     * Starts at 0, so an Initial event with id 0 matches it and loads nothing.
     */
    private var bookshelfId: Long = 0L
    /**
     * Held so a first-page load can cancel the previous request.
     */
    private var requestJob: Job? = null
    /**
     * Set while addBooks runs, so repeated Submit events are dropped until it finishes.
     */
    private var submitLoading = false


    private val _listState = MutableLiveData<BookshelfAddBooksListState>()
    val listState: LiveData<BookshelfAddBooksListState>
        get() = _listState

    private val _bottomState = MutableLiveData<BookshelfAddBooksActionState>()
    val bottomState: LiveData<BookshelfAddBooksActionState>
        get() = _bottomState

    fun handleEvent(event: BookshelfAddBooksEvent) {
        when (event) {
            is BookshelfAddBooksEvent.Initial -> onInitial(event.bookshelfId)
            is BookshelfAddBooksEvent.Search -> onSearch(event.query)
            is BookshelfAddBooksEvent.Retry -> onRetry()
            is BookshelfAddBooksEvent.RequestMoreBooks -> loadNextPage()
            is BookshelfAddBooksEvent.Submit -> onSubmit()
            is BookshelfAddBooksEvent.CheckBook -> onCheckBook(event.bookId, event.isChecked)
        }
    }

    private fun onInitial(id: Long) {
        if (id <= 0L) {
            // The failure is reported, but the code below still runs for any id that differs from
            // the stored one.
            _listState.value = _listState.value!!.copy(
                listHeadLoading = false,
                listFootLoading = UiFootLoading(empty = true),
                failure = Event(Throwable("无效的书单ID"))
            )
        }
        // A repeated Initial event with the same id, such as after a configuration change, does
        // not reload the list.
        if (bookshelfId != id) {
            bookshelfId = id
            loadPage(1)
        }
    }

    private fun onCheckBook(bookId: Long, isChecked: Boolean) {
        if (isChecked) checkedIds += bookId
        else checkedIds -= bookId

        // The `!!` holds because init seeds both LiveData values at construction.
        _bottomState.value = _bottomState.value!!.copy(checkedBookCount = checkedIds.size)
    }

    /**
     * Raw results behind the shown items; only onSubmit reads it, to map checked ids to books.
     */
    private var books = listOf<BookWithMark>()

    private val pagination = Pagination.build()

    // My search query
    private var currentQuery = ""

    private val checkedIds = mutableSetOf<Long>()

    init {
        _listState.value = BookshelfAddBooksListState(currentQuery)
        _bottomState.value = BookshelfAddBooksActionState()
    }

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    private fun onSearch(query: String) {
        // A new search starts only when nothing is loading. It also needs the query to have
        // changed or the last request to have failed, so the same query can be sent again after an
        // error.
        if (!pagination.isLoading && (pagination.isFailure || currentQuery != query)) {
            currentQuery = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reload the current page
        loadPage(pagination.currentPage)
    }

    /**
     * Paging strategy
     */
    private fun loadNextPage() {
        // 看完了没有更多的数据，没必要执行请求
        if (!pagination.canLoadMore) return

        // The page is advanced before loading. loadPage then passes it on unchanged.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {

        // A second request is never started while one is in flight; this lets a pull-to-refresh
        // during loading simply clear its indicator.
        if (pagination.isLoading) {
            // Already loading: only stop the refresh indicator when the first page was asked for
            if (page == 1) _listState.value = _listState.value!!.copy(
                    listHeadLoading = false
            )
            return
        }

        if (page == 1) {
            // A restart cancels the in-flight job before the pagination is reset, so an old page
            // cannot arrive after a new first page.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            // Not first page, not allowed to refresh list
            pagination.currentPage = page
        }

        requestItems()
    }

    private fun requestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // On the first page the header spinner shows, and the footer keeps its last state instead
        // of showing its own spinner.
        val lastLoadingState = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage(),
            // Footer loading state
            listFootLoading = if (pagination.isFirstPage()) lastLoadingState else UiFootLoading(loading = true),
        )

        requestJob = viewModelScope.launch {
            try {
                // Only the request itself runs on the IO dispatcher; the state updates after it
                // run back on the main thread for LiveData.
                val (result, newPagination) = withContext(dispatchersProvider.io()) {
                    requestBooks(currentQuery, pagination.currentPage)
                }

                pagination.update(newPagination)
                val uiResult = result.map {
                    uiBookMapper.mapToView(it)
                }
                // Update states with result
                val lastShowingPostingList = _listState.value!!.items

                val updatedList = if (pagination.isFirstPage()) {
                    // Restart
                    books = result
                    uiResult
                } else {
                    // Append
                    books = books + result
                    // Drops items already shown, keeping order: showing [A, B] plus a result [B,
                    // C] gives [A, B, C].
                    lastShowingPostingList + uiResult.subtract(lastShowingPostingList.toSet())
                }

                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(empty = pagination.isEmpty(), end = pagination.isEnd()),
                    items = updatedList
                )

                // Cleared only after the list is published, so no new request can start in
                // between.
                pagination.isLoading = false

            } catch(t: Exception) {
                // Marks the failure so onSearch lets the same query be sent again, and onRetry
                // reloads the current page.
                pagination.isFailure = true
                pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(failure = true),
                    failure = Event(t)
                )
            }
        }
    }

    private fun onSubmit() {
        // Nothing is sent while a submit is running or when no book is checked.
        if (submitLoading || checkedIds.isEmpty()) return
        submitLoading = true
        _bottomState.value = _bottomState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Only books loaded in this session can be matched, since ids come from check
                // events on the shown items.
                val checkedBooks = books.filter { checkedIds.contains(it.book.id) }.map { it.book }
                withContext(dispatchersProvider.io()){
                    addBooks(bookshelfId, checkedBooks)
                }
                submitLoading = false
                _bottomState.value =
                    _bottomState.value!!.copy(loading = false, success = true)
            } catch (e: Exception) {
                submitLoading = false
                _bottomState.value = _bottomState.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }

}
