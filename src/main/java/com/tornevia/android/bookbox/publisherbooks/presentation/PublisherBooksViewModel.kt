/*
 * Drives a paged list of one publisher's books and a follow action, with handleEvent routing each
 * UI event to a private handler. Two coroutine paths feed the list state. A long-lived collection
 * of getPublisherBooks replaces the shown titles on every emission. Separate page requests through
 * requestPublisherBooks only update the shared Pagination object, the footer and the totals.
 * Pagination.isLoading lets one page request run at a time, and publisherName must be set by an
 * Initial event before any request makes sense, since every request reads it.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.tornevia.android.bookbox.publisherbooks.usecases.GetPublisherBooks
import com.tornevia.android.bookbox.publisherbooks.usecases.RequestPublisherBooks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class PublisherBooksViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val getPublisherBooks: GetPublisherBooks,
    internal val requestPublisherBooks: RequestPublisherBooks,
    internal val requestFollowBook: RequestFollowBook,
) : ViewModel() {
    private val _headState = MutableLiveData<EpoxyHeadState>()
    val headState: LiveData<EpoxyHeadState> get() = _headState

    private val _listState = MutableLiveData<EpoxyBookListState>()
    val listState: LiveData<EpoxyBookListState> get() = _listState

    internal val _actionState = MutableLiveData<PublisherBooksActionState>()
    val actionState: LiveData<PublisherBooksActionState> get() = _actionState

    /**
     * Seeding every LiveData here gives each later value!!.copy call a non-null base; without it
     * the first copy would throw.
     */
    init {
        _headState.value = EpoxyHeadState()
        _listState.value = EpoxyBookListState()
        _actionState.value = PublisherBooksActionState()
    }

    /**
     * Looks up currentBook in the last list emitted by the subscription and returns its mark; it
     * throws if currentBook is null, the book is not in that list, or its mark is null.
     */
    fun getCurrentBookMark(): BookMark = books.firstOrNull {
        it.book.id == currentBook!!.id
    }!!.mark!!

    private var cachedJob: Job? = null
    private var requestJob: Job? = null

    var currentBook: UiBook? = null
    val canLoadMore get() = pagination.canLoadMore
    internal val pagination: Pagination = Pagination.build()
    internal var publisherName: String = ""
    /**
     * Only onNewBookList writes this, so it always mirrors the latest flow emission rather than
     * any page response.
     */
    private var books = emptyList<BookWithMark>()

    fun handleEvent(event: PublisherBooksEvent) {
        when (event) {
            is PublisherBooksEvent.Initial -> onInitial(event.publisherName)
            is PublisherBooksEvent.Refresh -> onRefresh()
            is PublisherBooksEvent.Retry -> onRetry()
            is PublisherBooksEvent.RequestMoreBooks -> loadNextPage()
            is PublisherBooksEvent.FollowBook -> onFollowBook(event.bookId)
        }
    }

    private fun onInitial(publisherName: String) {
        // A blank name posts an error and an empty footer and starts no request or subscription.
        if (publisherName.isBlank()) {
            _listState.value = _listState.value!!.copy(
                isRefreshing = false,
                err = Event(
                    Throwable("无效的名称")
                ), listFootLoading = UiFootLoading(isEmpty = true)
            )
            return
        }
        // Only the first non-blank Initial starts loading; repeated Initial events, even with
        // another name, change nothing.
        if (this.publisherName.isBlank()) {
            this.publisherName = publisherName
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    private fun subscribeToBooksUpdate() {
        // Cancelling the previous collection keeps a single subscriber writing books and titles.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getPublisherBooks(publisherName)
                .catch {
                    _actionState.value = _actionState.value!!.copy(
                        error = Event(it)
                    )
                }
                .collect { onNewBookList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // The current page is re-requested because a failed request leaves it unchanged; for
        // example, if page 3 fails, currentPage stays 3 and Retry asks for page 3 again.
        loadPage(pagination.currentPage)
    }

    private fun onNewBookList(books: List<BookWithMark>) {
        this.books = books
        _listState.value = _listState.value!!.copy(
            titles = books.map { uiBookMapper.mapToView(it) }
        )
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // loadPage then assigns the same value again on its non-first-page branch.
        pagination.currentPage = pagination.currentPage + 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request runs, new loads are dropped without cancelling it; for page 1 the
        // refresh spinner is cleared so a pull-to-refresh does not hang.
        if (pagination.isLoading) {
            if (page == 1) _listState.value = _listState.value!!.copy(
                isRefreshing = false
            )
            return
        }
        // A refresh cancels any earlier request job and resets pagination before asking for page
        // 1.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        requestItems()
    }

    private fun requestItems() {
        if (pagination.isLoading) return
        // This flag is set before launching, so loadPage calls made meanwhile return early until
        // the coroutine clears it.
        pagination.isLoading = true

        val listFoot = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isRefreshing = pagination.isFirstPage,
            listFootLoading = when (pagination.isFirstPage) {
                true -> listFoot
                else -> UiFootLoading(isNextPageLoading = true)
            }
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the response is used here, since the titles arrive
                // through the subscription.
                val (_, newPagination) = withContext(dispatchersProvider.io()) {
                    requestPublisherBooks(publisherName, pagination.currentPage)
                }
                // Pagination is updated first because isEmpty and isEnd below read the updated
                // values.
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    isRefreshing = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isFinished = pagination.isEnd
                    ),
                    totals = newPagination.totals
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                // currentPage is not rolled back on failure, which is what onRetry relies on.
                pagination.isFailure = true
                pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    isRefreshing = false,
                    listFootLoading = UiFootLoading(isError = true),
                    err = Event(e)
                )
            }
        }
    }

    /** 关注图书 */
    private val followBookIds = mutableSetOf<Long>() // 正在关注的书籍
    private fun onFollowBook(id: Long) {
        // The set ignores repeated follow requests for a book whose request is still running.
        if (followBookIds.contains(id)) return

        followBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(isBusy = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { requestFollowBook(id, true) }
                // The id is removed on success and on failure, so the same book can be followed
                // again afterwards.
                followBookIds.remove(id)

                _actionState.value = _actionState.value!!.copy(
                    isBusy = false
                )
            } catch (e: Exception) {
                followBookIds.remove(id)

                _actionState.value = _actionState.value!!.copy(
                    isBusy = false,
                    error = Event(e)
                )
            }
        }
    }
}
