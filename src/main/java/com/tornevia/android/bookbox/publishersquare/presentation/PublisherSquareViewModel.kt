/*
 * Drives a paged, searchable publisher list. handleEvent picks the page and calls loadNextPage,
 * which marks loading in the view state and runs the request on the IO dispatcher inside
 * viewModelScope. A successful result goes to onNewItemList, and an error goes through the
 * exception handler to onFailure. The page counter and the loading, failure and last-page flags
 * are shared by all of these, and initRequest resets them before a search or refresh asks for page
 * one.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.PublisherWithCount
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiPublisherWithCountMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.publishersquare.usecases.RequestPublisherSquare

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublisherSquareViewModel @Inject constructor(
    internal val requestPublisherSquare: RequestPublisherSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiPublisherWithCountMapper: UiPublisherWithCountMapper,
) : ViewModel() {

    private val _state: MutableLiveData<PublisherSquareViewState> = MutableLiveData()
    val state: LiveData<PublisherSquareViewState> get() = _state

    /**
     * Sent with every page request, and changed only by a search with a different query.
     */
    internal var currentQuery: String = ""
    private var currentPage: Int = 0
    private var isLoading: Boolean = false
    private var isFailure: Boolean = false
    private var isLastPage: Boolean = false
    private var job: Job? = null

    /**
     * Reads the page being requested, so it decides whether loading shows as the head or the foot
     * spinner.
     */
    private val isFirstPage: Boolean get() = currentPage == 1

    /**
     * True only when no request is running, the last one did not fail, and the end of the list has
     * not been reached.
     */
    val canLoadMore: Boolean get() = !this.isLoading && !this.isFailure && !this.isLastPage

    init {
        _state.value = PublisherSquareViewState()
    }

    fun handleEvent(event: PublisherSquareEvent) {
        when (event) {
            is PublisherSquareEvent.DoInitial -> onInitial()
            is PublisherSquareEvent.Refresh -> onRefresh()
            is PublisherSquareEvent.Retry -> onRetry()
            is PublisherSquareEvent.RequestMoreItems -> loadNextPage(++currentPage)
            is PublisherSquareEvent.DoSearch -> onSearch(event.query)
        }
    }

    private fun onInitial() {
        // From the untouched state (page 0) this asks for page 1, and at page 1 it requests page 1
        // again. At any later page the list is left as is.
        when (currentPage) {
            0 -> loadNextPage(++currentPage)
            1 -> loadNextPage(currentPage)
        }
    }

    private fun onSearch(query: String) {
        // Repeating the current query does nothing, so the shown list is kept.
        if (query != currentQuery) {
            currentQuery = query
            initRequest()
            loadNextPage(++currentPage)
        }
    }

    private fun onRefresh() {
        initRequest()
        loadNextPage(++currentPage)
    }

    private fun onRetry() = loadNextPage(currentPage)

    private fun loadNextPage(page: Int) {
        // Blocks overlapping requests. The flag is cleared on success, in onFailure or by
        // initRequest.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(
            headLoading = isFirstPage,
            footLoading = UiFootLoading(
                error = false,
                loading = !isFirstPage
            )
        )

        // Errors, including NoDataException, arrive here. onFailure is relaunched on
        // viewModelScope so it updates LiveData on the main thread.
        val handler = CoroutineExceptionHandler { _, e ->
            Logger.e(e, "貌似出了点问题")
                e.printStackTrace()
                viewModelScope.launch {
                    onFailure(e)
                }
        }
        job = viewModelScope.launch(handler) {
            val (data, pagination) = withContext(dispatchersProvider.io()) {
                requestPublisherSquare.invoke(currentQuery, page)
            }
            // Taken from the response, so the next RequestMoreItems counts on from the page the
            // server returned.
            currentPage = pagination.currentPage
            onNewItemList(data, pagination)
            isLoading = false
            isFailure = false
            isLastPage = !pagination.canLoadMore
        }
    }

    private fun onNewItemList(
        tags: List<PublisherWithCount>,
        pagination: Pagination
    ) {
        val newItems = tags.map { item ->
            uiPublisherWithCountMapper.mapToView(item)
        }
        // For example, when page 2 arrives its items are appended to those of page 1, while a
        // first page replaces the list.
        val items = if (!pagination.isFirstPage) _state.value!!.items + newItems else newItems
        _state.value =
            _state.value!!.copy(
                totals = pagination.totals,
                headLoading = false,
                footLoading = UiFootLoading(
                    endList = !pagination.canLoadMore
                ),
                items = items
            )
    }

    private fun initRequest() {
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
        // Cancelling the previous request stops a late response for an older query from landing in
        // the new list.
        job?.cancel()
    }

    internal fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        val isNoDataException = failure is NoDataException
        // NoDataException on the first page means an empty result, and on a later page it marks
        // the list end. Any other error shows the error footer and a one-off Event, and leaves
        // isLastPage unchanged so that Retry can request the same page.
        if (isNoDataException && isFirstPage) {
            isLastPage = true
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(nothing = true)
            )
        } else if (isNoDataException) {
            isLastPage = true
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(endList = true)
            )
        } else {
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(error = true),
                failure = Event(failure)
            )
        }
    }
}
