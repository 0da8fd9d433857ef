/*
 * Backs a screen where the user picks which bookshelves a book belongs to: it loads the shelves
 * page by page, tracks which ones already hold the book, and sends only the changes on submit. UI
 * events come in through handleEvent and go to private handlers. List and footer state go out
 * through listState; submit progress and errors go out through actionState. loadPage and
 * onRequestItems share the pagination object and currentJob, so a page-1 reload cancels any
 * running request. Two id sets, the server's memberships and the user's current choice, are kept
 * in step by loading, selecting and inserting, and their difference drives both canSubmit and the
 * submit request.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookbookshelves.usecases.RequestBookshelvesOfBook
import com.tornevia.android.bookbox.bookbookshelves.usecases.UpdateBookshelvesOfBook
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookshelfWithBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookBookshelvesViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestBookshelvesOfBook : RequestBookshelvesOfBook,
    private val updateBookBookshelves : UpdateBookshelvesOfBook,
    private val uiBookshelfWithBookMapper: UiBookshelfWithBookMapper
) : ViewModel(){
    /**
     * Zero means no book has been set yet; onInitial rejects ids below 1, so the first valid id
     * always differs from it and starts a load.
     */
    private var bookId = 0L
    /**
     * Holds the latest list request only, so a page-1 reload can cancel it.
     */
    private var currentJob: Job? = null
    /**
     * Set when a submit starts and reset only on failure, so Submit events after a successful
     * update are ignored.
     */
    private var submitLoading = false

    private val _listState = MutableLiveData<BookBookshelvesViewState>()
    val listState: LiveData<BookBookshelvesViewState> get() = _listState
    private val _actionState = MutableLiveData<BookBookshelvesActionState>()
    val actionState: LiveData<BookBookshelvesActionState> get() = _actionState
    private val pagination = Pagination.build()
    /**
     * Ids of shelves the server reported as holding the book; cleared only when a different book
     * is set.
     */
    private val alreadyContainBookshelves = mutableSetOf<Long>()
    /**
     * The user's current choice, seeded with each membership as pages arrive.
     */
    private val selectedIds = mutableSetOf<Long>()

    /**
     * Both LiveData hold a value from construction, which the many !! reads followed by copy rely
     * on.
     */
    init {
        _listState.value = BookBookshelvesViewState()
        _actionState.value = BookBookshelvesActionState()
    }

    fun handleEvent(event: BookBookshelvesEvent) {
        when(event){
            is BookBookshelvesEvent.Initial -> {
                onInitial(event.bookId)
            }
            is BookBookshelvesEvent.Retry -> {
                onRetry()
            }
            is BookBookshelvesEvent.RequestMoreItems -> loadNextPage()
            is BookBookshelvesEvent.Submit -> onSubmit()
            is BookBookshelvesEvent.SelectBookshelf -> onSelectBookshelf(event.id, event.isSelect)
            is BookBookshelvesEvent.InsertNewBookshelf -> onInsertNewBookshelf(event.item)
        }
    }

    val canLoadMore: Boolean get() = pagination.canLoadMore

    private fun onInitial(bookId:Long) {
        // An id of zero or below shows an empty footer and a failure event, and sends no request.
        if (bookId <= 0) {
            _listState.value = listState.value!!.copy(
                listLoading = UiFootLoading(failure = false, loading = false, empty = true, end = false),
                failure = Event(Throwable("无效的图书ID"))
            )
            return
        }
        // Repeating Initial with the same id does not reload, so the list and selections survive
        // re-delivery of the event. A different book starts from no shelves and no memberships,
        // so nothing of the previous book is shown or submitted for it.
        if (this.bookId != bookId) {
            this.bookId = bookId
            alreadyContainBookshelves.clear()
            selectedIds.clear()
            _listState.value = _listState.value!!.copy(items = emptyList())
            loadPage(page = 1)
        }
    }

    private fun onRetry(){
        // For page 1 this resets pagination and cancels any running job; for a later page it is
        // skipped while a load is still running.
        loadPage(page = pagination.currentPage)
    }

    private fun onSubmit(){
        if(submitLoading) return
        submitLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Only the differences to the bookshelves the book was already in are sent
                val addBookshelves = selectedIds.subtract(alreadyContainBookshelves).toList()
                // Example: with memberships {1, 2} and selection {2, 3}, the add list is [3] and
                // the delete list is [1].
                val deleteBookshelves = alreadyContainBookshelves.subtract(selectedIds).toList()
                withContext(dispatchersProvider.io()){
                    updateBookBookshelves(bookId, addBookshelves, deleteBookshelves)
                }
                _actionState.value = _actionState.value!!.copy(success = true, loading = false)
            } catch (e: Exception) {
                submitLoading = false
                _actionState.value = _actionState.value!!.copy(failure = Event(e), loading = false)
            }
        }
    }

    private fun onInsertNewBookshelf(item: Bookshelf){
        // A newly created shelf is shown as holding the book and counted as selected, but not as a
        // membership, so the next submit adds the book to it.
        val newItem = UiBookshelfWithBook(
            id = item.id,
            title = item.title,
            contain = true
        )
        selectedIds += item.id
        _listState.value = _listState.value!!.copy(items = _listState.value!!.items + newItem)
    }

    private fun loadNextPage(){
        // The page number is advanced before the request, so if that page fails, onRetry asks for
        // the same page again.
        if(!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(page = pagination.currentPage)
    }

    private fun loadPage(page: Int){
        // A request already in flight blocks every load except a page-1 reload, such as the one
        // for a new book id, which replaces it.
        if(pagination.isLoading && page != 1) return
        if(page == 1){
            currentJob?.cancel()
            // The flag is cleared after cancelling; otherwise onRequestItems would return early
            // and the replacing request would never start.
            pagination.isLoading = false
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems(){
        if(pagination.isLoading) return
        pagination.isLoading = true
        _listState.value = _listState.value!!.copy(
            listLoading = UiFootLoading(failure = false, loading = true, empty = false, end = false)
        )
        currentJob = viewModelScope.launch {
            try {
                val (items, newPagination) = withContext(dispatchersProvider.io()){
                    // currentPage is read inside the IO block, after loadPage has already set it.
                    requestBookshelvesOfBook(bookId,pagination.currentPage)
                }
                pagination.update(newPagination)
                val listData = items.map {
                    // Each shelf that holds the book goes into both sets, so it starts selected
                    // and canSubmit counts no change for it.
                    if(it.contain){
                        alreadyContainBookshelves += it.id
                        selectedIds += it.id
                    }
                    uiBookshelfWithBookMapper.mapToView(it)
                }
                // Mapped items equal to ones already listed are dropped; the rest are appended
                // after the existing items in page order.
                val addItems = listData.subtract(_listState.value!!.items.toSet())
                _listState.value = _listState.value!!.copy(
                    listLoading = UiFootLoading(
                        failure = false, loading = false, empty = pagination.isEmpty, end = pagination.isEnd
                    ),
                    items = _listState.value!!.items + addItems
                )
                // The in-flight flag is cleared only after the new items and footer are published.
                pagination.isLoading = false
            } catch (e: Exception) {
                // A request cancelled by a page-1 reload is no failure: the new request owns the
                // footer and isLoading.
                if (e is CancellationException) throw e
                // Marks the failure on the shared pagination and shows a failure footer; a Retry
                // event then reloads the current page.
                pagination.isFailure = true
                pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    listLoading = UiFootLoading(
                        failure = true, loading = false, empty = false, end = false
                    ),
                    failure = Event(e)
                )
            }
        }
    }


    private fun onSelectBookshelf(id: Long, isSelected: Boolean){
        // Only the id set changes; listState is not touched, but canSubmit reflects the new choice
        // at once.
        if(isSelected) selectedIds += id else selectedIds -= id
    }

    /**
     * True when the selection differs from the memberships in either direction; selecting and then
     * deselecting the same new shelf makes it false again.
     */
    fun canSubmit() = (selectedIds.subtract(alreadyContainBookshelves).isNotEmpty()
            || alreadyContainBookshelves.subtract(selectedIds).isNotEmpty())

}
