/*
 * Drives the followed-books home screen. UI events enter through handleEvent, which updates the
 * head state (status, sort) and starts paged requests and a subscription to the stored book flow.
 * Two coroutine paths run side by side: loadPage and onRequestItems fetch a page on the IO
 * dispatcher and only move pagination and the loading flags, while subscribeToBooksUpdate collects
 * getFollowedBooks and is the only path that writes the visible list. Initial must be the first
 * event, because the other handlers read the lateinit currentStatus. Follow requests are
 * deduplicated per book id and report progress and errors through actionState.
 */
package com.tornevia.android.bookbox.bookhome.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookhome.usecases.GetFollowedBooks
import com.tornevia.android.bookbox.bookhome.usecases.RequestFollowedBooks
import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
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

class BookHomeViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: Preferences,
    private val getFollowedBooks: GetFollowedBooks,
    private val requestFollowedBooks: RequestFollowedBooks,
    private val requestFollowBook: RequestFollowBook
) : ViewModel() {
    // UI State
    val currentListStyle: ListStyle get() = preferences.listStyle
    /**
     * Each private MutableLiveData backs a read-only LiveData; init seeds all three so the later
     * `value!!.copy(...)` calls never meet null.
     */
    private val _viewState: MutableLiveData<EpoxyHeadState> = MutableLiveData()
    val headState: LiveData<EpoxyHeadState> get() = _viewState
    private val _listViewState: MutableLiveData<EpoxyBookListState> = MutableLiveData()
    val listState: LiveData<EpoxyBookListState> get() = _listViewState
    private val _actionViewState: MutableLiveData<BookHomeActionState> = MutableLiveData()
    val actionState: LiveData<BookHomeActionState> get() = _actionViewState
    var currentSort: Sort = Sort.CREATED_DESC
    /**
     * Set only by onInitial and onSelectedNewStatus; reading it earlier throws, so handlers other
     * than Initial depend on Initial having run.
     */
    private lateinit var currentStatus: Status
    var currentBook: UiBook? = null
    // paged list control
    private val pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore
    // cached book list
    private var bookList: List<BookWithMark> = emptyList()
    /**
     * Holds the getFollowedBooks collection; it is cancelled before each resubscribe so only one
     * status and sort pair feeds bookList at a time.
     */
    private var cachedJob: Job? = null
    // jobs
    private var requestJob: Job? = null

    init {
        _viewState.value = EpoxyHeadState()
        _listViewState.value = EpoxyBookListState()
        _actionViewState.value = BookHomeActionState()
    }

    /**
     * Throws NullPointerException if currentBook is null, if its id is missing from the cached
     * bookList, or if that entry has no mark; callers must pick a book from the current list.
     */
    fun getCurrentBookMark(): BookMark {
        return bookList.find { it.book.id == currentBook!!.id }!!.mark!!
    }

    fun handleEvent(event: BookHomeEvent) {
        when (event) {
            is BookHomeEvent.Initial -> {
                onInitial(event.status)
            }
            is BookHomeEvent.SelectedStatus -> {
                onSelectedNewStatus(event.status)
            }
            is BookHomeEvent.SelectedSort -> {
                onSelectedNewSort(event.sort)
            }
            is BookHomeEvent.Refresh -> {
                onRefresh()
            }
            is BookHomeEvent.Retry -> {
                onRetry()
            }
            is BookHomeEvent.RequestMoreBooks -> {
                loadNextPage()
            }
            is BookHomeEvent.FollowBook -> {
                onFollowBook(event.bookId)
            }
            is BookHomeEvent.SetListStyle -> {
                onSetListStyle(event.style)
            }
        }
    }

    private fun onInitial(status: Status) {
        // A repeated Initial with the same status is ignored, so re-attaching the screen neither
        // reloads page 1 nor restarts the subscription.
        if (::currentStatus.isInitialized && currentStatus == status) return
        currentStatus = status
        _viewState.value = _viewState.value!!.copy(
            status = status
        )
        // first load
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun onSelectedNewStatus(status: Status) {
        // While a page is loading, a status change is dropped, not queued, so head state and list
        // never disagree about the request in flight.
        if (pagination.isLoading) return
        if (currentStatus != status) {
            currentStatus = status
            _viewState.value = _viewState.value!!.copy(
                status = status
            )
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    private fun onSelectedNewSort(sort: Sort) {
        if (pagination.isLoading) return
        if (currentSort != sort) {
            currentSort = sort
            _viewState.value = _viewState.value!!.copy(
                sort = sort
            )
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    private fun onRefresh() {
        // Only reloads page 1; the existing flow subscription keeps running because status and
        // sort are unchanged.
        loadPage(1)
    }

    private fun onRetry() {
        // Retries the page that failed: loadNextPage has already advanced currentPage, so a
        // failure on page 3 retries page 3.
        loadPage(pagination.currentPage)
    }

    // Observes the followed books; errors go to BookHomeActionState.error
    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // catch ends the flow, so after an error the list gets no more updates until a status
            // or sort change resubscribes.
            getFollowedBooks(status = currentStatus, sort = currentSort)
                .catch { cause ->
                    _actionViewState.value = _actionViewState.value!!.copy(
                        error = Event(cause)
                    )
                }
                .collect { listWithMark ->
                    onNewBookList(listWithMark)
                }
        }
    }

    // paged list control
    private fun loadNextPage() {
        if (!pagination.canLoadMore) {
            return
        }
        // The page counter moves before loadPage, which stores the same value again; for example,
        // page 2 becomes page 3 and that page is requested.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // A page-1 load during an in-flight request only hides the spinner and is dropped; later
        // pages are dropped silently.
        if (pagination.isLoading) {
            if (page == 1) {
                _listViewState.value = _listViewState.value!!.copy(isSpinnerVisible = false)
            }
            return
        }
        if (page == 1) {
            // Cancels any earlier request and resets pagination so page 1 starts from clean
            // counters and flags.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    // Requests the current page
    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // The first page shows the full-screen spinner and keeps the old footer; later pages keep
        // the list and show a loading footer instead.
        _listViewState.value = _listViewState.value!!.copy(
            isSpinnerVisible = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) {
                _listViewState.value!!.listFootLoading
            } else UiFootLoading(isLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // The second component of the result goes to pagination.update, and the footer
                // then reads isEmpty and isEnd from pagination, not from the data itself.
                val (_, newData) = withContext(dispatchersProvider.io()) {
                    requestFollowedBooks(currentStatus, currentSort, pagination.currentPage)
                }
                pagination.update(newData)
                _listViewState.value = _listViewState.value!!.copy(
                    isSpinnerVisible = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isEnd = pagination.isEnd
                    )
                )
                // Cleared only on success; every exception path clears it in onFailure, so loading
                // never stays stuck after a failed request.
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    // new book list from the followed books flow
    private fun onNewBookList(newList: List<BookWithMark>) {
        // Kept so getCurrentBookMark can find the mark for the selected book; the UI list holds
        // only mapped UiBook values.
        bookList = newList
        _listViewState.value = _listViewState.value!!.copy(
            list = bookList.map {
                uiBookMapper.mapToView(it)
            }
        )
    }

    private fun onFailure(failure: Throwable) {
        // The failure flag and the error footer stay until the next request replaces
        // listFootLoading; Retry reads currentPage to repeat the failed page.
        pagination.failure = true
        pagination.isLoading = false
        _listViewState.value = _listViewState.value!!.copy(
            isSpinnerVisible = false,
            listFootLoading = UiFootLoading(isError = true),
            error = Event(failure)
        )
    }

    /**
     * Ids with a follow request in flight; it is changed only on viewModelScope's main dispatcher,
     * after withContext returns.
     */
    private val followJobsSet = mutableSetOf<Long>()

    private fun onFollowBook(id: Long) {
        // A second tap on the same book while its request runs is ignored, so one id never has two
        // requests at once.
        if (followJobsSet.contains(id)) return
        followJobsSet.add(id)
        _actionViewState.value = _actionViewState.value!!.copy(
            showProgressBar = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowBook.invoke(id, true)
                }
                followJobsSet.remove(id)
                // The id is removed on both success and failure, so the user can follow the same
                // book again after an error.
                _actionViewState.value = _actionViewState.value!!.copy(
                    showProgressBar = false
                )
            } catch (e: Exception) {
                followJobsSet.remove(id)
                _actionViewState.value = _actionViewState.value!!.copy(
                    showProgressBar = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onSetListStyle(style: ListStyle) {
        // Only persists the style; no LiveData emits, and the view reads it back through
        // currentListStyle.
        preferences.listStyle = style
    }
}
