/*
 * Shows a paged list of one book's excerpts. handleEvent sends each UI event to the loaders, which
 * fetch one page at a time through requestExcerpts on the IO dispatcher. The list items come from
 * a different path: a running collection of getExcerpts. Both paths share the Pagination object
 * and write into listState, so page loads update only totals, flags and the footer, while the flow
 * replaces the items. The Initial event must arrive first to set bookId, and a new book or sort
 * restarts the flow and reloads page 1.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookexcerptlist.usecases.RequestUserExcerptsOfBook
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class ExcerptViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getExcerpts: GetUserExcerptOfBook,
    private val requestExcerpts: RequestUserExcerptsOfBook,
    private val uiMapper: UiBookExcerptMapper
) : ViewModel() {

    /**
     * cachedJob holds the flow collection so it can be cancelled before resubscribing, and
     * requestJob holds the latest page request.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null

    private val _listState = MutableLiveData<ListState>()
    val listState: LiveData<ListState>
        get() = _listState

    private val _actionState = MutableLiveData<ActionState>()
    val actionState: LiveData<ActionState>
        get() = _actionState

    // pagination
    private val pagination = Pagination.build()
    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    private var bookId: Long = 0L
    private var reviews: List<BookExcerpt> = emptyList()

    /**
     * The page request and the flow query both read this value. Setting it directly reloads
     * nothing, and onSelectedSort will then ignore that same value.
     */
    var sort = BookExcerptSort.CREATED_DESC

    /**
     * Both LiveData objects get a value here, so the later !! reads always find a state to copy.
     */
    init {
        _listState.value = ListState()
        _actionState.value = ActionState()
    }

    fun handleEvent(event: ExcerptEvent) {
        when (event) {
            is ExcerptEvent.Initial -> onInitial(event.bookId)
            is ExcerptEvent.Refresh -> onRefresh()
            is ExcerptEvent.Retry -> onRetry()
            is ExcerptEvent.RequestMoreItems -> loadNextPage()
            is ExcerptEvent.SelectedSort -> onSelectedSort(event.sort)
        }
    }

    private fun onInitial(bookId: Long) {
        // A non-positive id shows an empty footer and an error event, and bookId keeps its old
        // value.
        if (bookId <= 0L) {
            _listState.value = _listState.value!!.copy(
                isFirstPage = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                event = Event(Throwable("无效的图书ID"))
            )
            return
        } else if (this.bookId != bookId) {
            this.bookId = bookId
            loadPage(1)
            subscribeToExcerptUpdates()
        }
    }

    private fun subscribeToExcerptUpdates() {
        // Cancelling first means only one flow writes items, the one for the current bookId and
        // sort.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getExcerpts(bookId, sort)
                .catch { e ->
                    _actionState.value = _actionState.value!!.copy(event = Event(e))
                }.collect { onNewBookExcerptList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // loadNextPage has already incremented currentPage, so a retry after a failed next page
        // asks for that same page again.
        loadPage(pagination.currentPage)
    }

    private fun onSelectedSort(value: BookExcerptSort) {
        if (sort != value) {
            this.sort = value
            loadPage(1)
            subscribeToExcerptUpdates()
        }
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(
        page: Int
    ) {
        // While a request runs, a page-1 load is dropped and only isFirstPage is cleared in the
        // state.
        if (pagination.isLoading) {
            if (page == 1) _listState.value = _listState.value!!.copy(isFirstPage = false)
            return
        } else if (page == 1) {
            // A page-1 load cancels the previous request and resets pagination before fetching.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isFirstPage = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading else UiFootLoading(isLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                val requestResult = withContext(dispatchersProvider.io()) {
                    requestExcerpts(bookId, sort, pagination.isFirstPage, pagination.currentPage)
                }
                // The first component is discarded, because the items arrive through the
                // getExcerpts flow and only the pagination data is used here.
                val (_, pg) = requestResult
                // 更新分页参数
                pagination.update(pg)
                // 通知分页元信息
                _listState.value = _listState.value!!.copy(
                    totals = pg.totals,
                    isFirstPage = false,
                    listFootLoading = UiFootLoading(isEmpty = pagination.isEmpty, isEnd = pagination.isEnd)
                )
                // On success isLoading is cleared here, and on an exception onFailure clears it.
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onNewBookExcerptList(reviews: List<BookExcerpt>) {
        this.reviews = reviews
        // Each emission replaces the whole item list, with no merge of earlier pages.
        val uiItems = reviews.map { uiMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(
            items = uiItems
        )
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading lets a later Retry or Refresh start a new request.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isFirstPage = false,
            listFootLoading = UiFootLoading(isError = true),
            event = Event(failure),
        )
    }
}
