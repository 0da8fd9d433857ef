/*
 * Runs a bookshelf screen. It loads the shelf's detail, pages through the shelf's books, and runs
 * delete, follow and rename actions. Results go out through three LiveData streams: one for the
 * list, one for the header and one for action results. handleEvent routes each BookshelfEvent to a
 * private handler. The detail request must succeed before paging starts and before the books flow
 * is collected, and that flow is the only source of the displayed rows. A shared Pagination object
 * with an isLoading flag stops page loads from overlapping, and per-id sets stop the same delete
 * or follow from being sent twice.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookshelf.usecases.DeleteBookshelf
import com.tornevia.android.bookbox.bookshelf.usecases.DeleteBookshelfBooks
import com.tornevia.android.bookbox.bookshelf.usecases.GetBookshelfBooks
import com.tornevia.android.bookbox.bookshelf.usecases.RequestBookshelfBooks
import com.tornevia.android.bookbox.bookshelf.usecases.RequestBookshelfDetail
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class BookshelfViewModel @Inject constructor(
    private val requestFollowBook: RequestFollowBook,
    private val requestBookshelfDetail: RequestBookshelfDetail,
    private val getBookshelfBooks: GetBookshelfBooks,
    private val requestBookshelfBooks: RequestBookshelfBooks,
    private val deleteBookshelf: DeleteBookshelf,
    private val deleteBookshelfBooks: DeleteBookshelfBooks,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
) : ViewModel() {
    /**
     * Each state LiveData gets a default value in init, so every handler can read value with !!
     * and publish a modified copy.
     */
    private val _listState = MutableLiveData<BookshelfListState>()
    val listState: LiveData<BookshelfListState>
        get() = _listState

    private val _headState = MutableLiveData<BookshelfHeadState>()
    val headState: LiveData<BookshelfHeadState>
        get() = _headState

    private val _actionState = MutableLiveData<BookshelfActionState>()
    val actionState: LiveData<BookshelfActionState>
        get() = _actionState

    /**
     * Zero means no valid id has arrived yet; onInitial relies on this to load the shelf only
     * once.
     */
    private var bookshelfId: Long = 0L
    /**
     * Stays null until the detail request succeeds. While it is null, Refresh and Retry repeat the
     * detail request instead of paging.
     */
    private var bookshelf: Bookshelf? = null
    private val pagination = Pagination.build()

    /**
     * Holds the latest page request so a reload of page 1 can cancel it.
     */
    private var requestJob: Job? = null
    /**
     * The latest list from the books flow, kept raw so getCurrentBookMark can look up a mark by
     * book id.
     */
    private var books: List<BookWithMark> = emptyList()
    private var currentBook: UiBook? = null
    /**
     * Copied from the detail response and written into the list state on every successful page
     * load.
     */
    private var isBookshelfOwner = false

    init {
        _listState.value = BookshelfListState()
        _headState.value = BookshelfHeadState()
        _actionState.value = BookshelfActionState()
    }

    val canLoadMore: Boolean get() = pagination.canLoadMore
    fun getCurrentBook(): UiBook? = currentBook
    fun setCurrentBook(currentBook: UiBook?) { this.currentBook = currentBook }

    fun handleEvent(event: BookshelfEvent) {
        when(event) {
            is BookshelfEvent.Initial -> onInitial(event.bookshelfId, event.title)
            is BookshelfEvent.Refresh -> onRefresh()
            is BookshelfEvent.Retry -> onRetry()
            is BookshelfEvent.RequestMoreBooks -> loadNextPage()
            is BookshelfEvent.DeleteBookshelf -> onDeleteBookshelf()
            is BookshelfEvent.DeleteBook -> onDeleteBook(event.bookId)
            is BookshelfEvent.FollowBook -> onFollowBook(event.bookId)
            is BookshelfEvent.Rename -> onRename(event.newName)
        }
    }

    /**
     * Requires that currentBook is set and that the latest list holds a book with the same id and
     * a non-null mark; otherwise one of the !! operators throws.
     */
    fun getCurrentBookMark(): BookMark {
        return books.find { it.book.id == currentBook!!.id }!!.mark!!
    }

    /**
     * A non-positive id publishes an error event and an empty-list footer, and no request is made.
     * The first valid id is stored with the provided title as a provisional header, and the detail
     * request starts. Any later call is ignored because bookshelfId is no longer zero.
     */
    private fun onInitial(bookshelfId: Long, title: String) {
        if (bookshelfId <= 0L) {
            val current = _listState.value!!
            _listState.value = current.copy(
                isRefreshLoading = false,
                listFootLoading = UiFootLoading(
                    isEmptyBooks = true,
                ),
                errorMessage = Event(
                    Throwable("无效的书单ID")
                ),
            )
            return
        }
        // load entire bookshelf information on first initial
        if (this.bookshelfId == 0L) {
            this.bookshelfId = bookshelfId
            val currentHeadState = _headState.value!!
            _headState.value = currentHeadState.copy(
                title = title,
            )
            onRequestBookshelf()
        }
    }

    /**
     * With the detail already loaded, this reloads from page 1; otherwise it repeats the detail
     * request, which then loads page 1 itself.
     */
    private fun onRefresh() {
        bookshelf?.let {
            loadPage(1)
        } ?: onRequestBookshelf()
    }

    /**
     * Requests the page that is current now. For example, if page 3 failed, currentPage is still
     * 3, so page 3 is requested again.
     */
    private fun onRetry() {
        bookshelf?.let {
            loadPage(pagination.currentPage)
        } ?: onRequestBookshelf()
    }

    private fun onRequestBookshelf() {
        viewModelScope.launch {
            try {
                // The detail is fetched on the IO dispatcher. The state updates below run back on
                // the scope's dispatcher, and the server title replaces the provisional one.
                withContext(dispatchersProvider.io()) {
                    requestBookshelfDetail(bookshelfId)
                }.also {
                    this@BookshelfViewModel.bookshelf = it
                    this@BookshelfViewModel.isBookshelfOwner = it.isOwner
                    val currentHeadState = _headState.value!!
                    _headState.value = currentHeadState.copy(
                        title = it.title,
                        isOwner = Event(this@BookshelfViewModel.isBookshelfOwner)
                    )
                }
                // loadPage launches its own job and returns at once. This coroutine then suspends
                // while the books flow is collected.
                loadPage(1)
                subscribeToBooksUpdate()
            } catch (e: Exception) {
                // On a detail failure, bookshelf stays null and paging never starts, so a later
                // Refresh or Retry repeats this request.
                val currentActionState = _actionState.value!!
                _actionState.value = currentActionState.copy(
                    message = Event(e)
                )
            }
        }
    }

    private suspend fun subscribeToBooksUpdate() {
        // The catch operator posts upstream errors as an action message. After that the flow
        // completes, so the list gets no further updates from it.
        getBookshelfBooks(bookshelfId).catch { cause ->
            val currentActionState = _actionState.value!!
            _actionState.value = currentActionState.copy(
                message = Event(cause)
            )
        }.collect { books ->
            onNewBookList(books)
        }
    }

    private fun loadNextPage() {
        // Advances the page before loading it, for example 2 to 3. When canLoadMore is false,
        // nothing happens.
        if (!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a load is running, any new request is dropped. A dropped page-1 request still
        // turns off the refresh spinner so the pull-to-refresh indicator does not stay on.
        if (pagination.isLoading) {
            if (page == 1) {
                val currentState = _listState.value!!
                _listState.value = currentState.copy(
                    isRefreshLoading = false
                )
            }
            return
        }
        if (page == 1) {
            // A fresh first page cancels the previous request job and resets the pagination before
            // loading.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // Setting isLoading before launching is what makes loadPage and this method reject
        // overlapping requests.
        if (pagination.isLoading) return
        pagination.isLoading = true
        val currentState = _listState.value!!
        // The first page keeps the current footer and shows the refresh spinner instead. Later
        // pages show a loading footer at the bottom.
        val listFootState = if (pagination.isFirstPage) {
            currentState.listFootLoading
        } else {
            UiFootLoading(
                isLoading = true
            )
        }
        _listState.value = currentState.copy(
            isRefreshLoading = pagination.isFirstPage,
            listFootLoading = listFootState,
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the response is used; the rows themselves arrive
                // through the books flow. The page number is read when the request starts.
                val (_, newPagination) = withContext(dispatchersProvider.io()) {
                    requestBookshelfBooks(bookshelfId, pagination.currentPage)
                }
                // The footer flags are derived after the merge, so isEmpty and isEnd reflect the
                // server's latest totals. isLoading is cleared last.
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    isRefreshLoading = false,
                    totals = newPagination.totals,
                    bookshelf = bookshelf,
                    isBookshelfOwner = isBookshelfOwner,
                    listFootLoading = UiFootLoading(
                        isEmptyBooks = pagination.isEmpty,
                        isEndList = pagination.isEnd,
                    )
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                onLoadPageFailure(e)
            }
        }
    }

    /**
     * Replaces the whole list each time, mapping every BookWithMark to a UiBook in the same order.
     */
    private fun onNewBookList(books: List<BookWithMark>) {
        this.books = books
        val uiBooks = books.map {
            uiBookMapper.mapToView(it)
        }
        val currentState = _listState.value!!
        _listState.value = currentState.copy(
            books = uiBooks
        )
    }

    private fun onLoadPageFailure(failure: Throwable) {
        // Clearing isLoading here lets Retry start a new request. The footer switches to its error
        // form and the error is delivered once as an event.
        pagination.setFailure(true)
        pagination.isLoading = false
        val currentState = _listState.value!!
        _listState.value = currentState.copy(
            isRefreshLoading = false,
            listFootLoading = UiFootLoading(
                isError = true
            ),
            errorMessage = Event(failure)
        )
    }

    /**
     * Allows only one delete-bookshelf request at a time. The flag is reset on both success and
     * failure so the action can be tried again.
     */
    private var actionLoading: Boolean = false

    /**
     * delete this bookshelf
     */
    private fun onDeleteBookshelf() {
        if (actionLoading) return
        actionLoading = true
        val currentActionState = _actionState.value!!
        _actionState.value = currentActionState.copy(
            isLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // On success, a DELETE_BOOKSHELF status is published for the screen to act on.
                    // On failure, the exception becomes an action message.
                    deleteBookshelf(bookshelfId)
                }
                actionLoading = false
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                    successStatus = Event(BookshelfActionState.Success.DELETE_BOOKSHELF)
                )
            } catch (e: Exception) {
                actionLoading = false
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                    message = Event(e)
                )
            }
        }
    }

    /**
     * Ids whose delete is in flight. A repeat request for the same id is ignored, while different
     * ids can be deleted concurrently. Each id is removed on success or failure.
     */
    private var deleteBookIds = mutableSetOf<Long>()

    /**
     * delete a book inside this bookshelf
     */
    private fun onDeleteBook(id: Long) {
        if (deleteBookIds.contains(id)) return
        deleteBookIds.add(id)
        val currentActionState = _actionState.value!!
        _actionState.value = currentActionState.copy(
            isLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Each call sends a single-id list. Success publishes DELETE_BOOKS and does
                    // not touch the local list.
                    deleteBookshelfBooks(bookshelfId, listOf(id))
                }
                deleteBookIds.remove(id)
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                    successStatus = Event(BookshelfActionState.Success.DELETE_BOOKS)
                )
            } catch (e: Exception) {
                deleteBookIds.remove(id)
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                    message = Event(e)
                )
            }
        }
    }

    /**
     * Ids whose follow request is in flight, used the same way as deleteBookIds to ignore repeats
     * until the call finishes.
     */
    private var followBookIds = mutableSetOf<Long>()

    /**
     * follow book action
     */
    private fun onFollowBook(id: Long) {
        if (followBookIds.contains(id)) return
        followBookIds.add(id)
        val currentActionState = _actionState.value!!
        _actionState.value = currentActionState.copy(
            isLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Always sends true as the second argument. Success only clears the loading
                    // flag and emits no success status.
                    requestFollowBook(id, true)
                }
                followBookIds.remove(id)
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                )
            } catch (e: Exception) {
                followBookIds.remove(id)
                val state = _actionState.value!!
                _actionState.value = state.copy(
                    isLoading = false,
                    message = Event(e)
                )
            }
        }
    }

    /**
     * Updates local state only; no request is made here. If the detail has not loaded yet,
     * bookshelf stays null, but the header title still changes.
     */
    private fun onRename(newName: String) {
        bookshelf = bookshelf?.copy(title = newName)
        val currentHeadState = _headState.value!!
        _headState.value = currentHeadState.copy(
            title = newName
        )
        val currentListState = _listState.value!!
        _listState.value = currentListState.copy(
            bookshelf = bookshelf
        )
    }

}
