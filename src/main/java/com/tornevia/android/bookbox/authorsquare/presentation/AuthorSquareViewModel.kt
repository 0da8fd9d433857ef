/*
 * Drives a paged, searchable author list. handleEvent picks a page, and loadNextPage fetches it
 * through requestAuthorSquare on the IO dispatcher. onNewItemList or onFailure then folds the
 * result into a single AuthorSquareViewState, which is published through LiveData. Every path
 * shares the page counter and the isLoading, isFailure and isLastPage flags. Reset paths call
 * initRequest before incrementing, so their next load is page 1.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.authorsquare.usecases.RequestAuthorSquare
import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.AuthorWithCount
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiAuthorWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorWithCountMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthorSquareViewModel @Inject constructor(
    internal val requestAuthorSquare: RequestAuthorSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiAuthorWithCountMapper: UiAuthorWithCountMapper,
) : ViewModel() {

    private val _state = MutableLiveData<AuthorSquareViewState>()
    val state: LiveData<AuthorSquareViewState> = _state

    /**
     * The latest load is kept so initRequest can cancel it; otherwise a stale page from an old
     * query could be merged into the new list.
     */
    private var job: Job? = null
    internal var currentQuery = ""
    private var isLoading = false
    private var isFailure = false
    private var isLastPage = false
    /**
     * 0 means nothing has been requested yet, and callers increment before loading. After a
     * success the value is overwritten with the page that pagination reports.
     */
    private var currentPage = 0

    init {
        _state.value = AuthorSquareViewState()
    }

    /**
     * False while a request is in flight, after a failure until a later load succeeds, and once
     * the last page has been reached.
     */
    fun getCanLoadMore(): Boolean {
        return !isLoading && !isFailure && !isLastPage
    }

    private fun getIsFirstPage(): Boolean {
        return currentPage == 1
    }

    fun handleEvent(event: AuthorSquareEvent) {
        // RequestMoreItems advances the counter before loading, while Retry reuses it, so a failed
        // page N is requested again as N.
        when (event) {
            is AuthorSquareEvent.DoInitial -> onInitial()
            is AuthorSquareEvent.Refresh -> onRefresh()
            is AuthorSquareEvent.Retry -> onRetry()
            is AuthorSquareEvent.RequestMoreItems -> loadNextPage(++currentPage)
            is AuthorSquareEvent.DoSearch -> onSearch(event.query)
        }
    }

    private fun onInitial() {
        // Page 0 is the first start, so page 1 is loaded. At page 1 the first page is loaded
        // again. From page 2 up the existing list is left untouched.
        if (currentPage != 0) {
            if (currentPage == 1) {
                loadNextPage(currentPage)
            }
        } else {
            currentPage++
            loadNextPage(currentPage)
        }
    }

    private fun onSearch(query: String) {
        // An unchanged query does nothing, so repeated search events do not restart paging.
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

    private fun onRetry() {
        loadNextPage(currentPage)
    }

    private fun loadNextPage(page: Int) {
        // Drops overlapping requests; reset paths clear isLoading first so their load is not
        // dropped.
        if (isLoading) return
        isLoading = true
        // Page 1 shows the head spinner with an idle footer; later pages show the footer spinner
        // instead.
        _state.value = _state.value!!.copy(
            headLoading = getIsFirstPage(),
            footLoading = UiFootLoading(false, !getIsFirstPage())
        )
        // Request failures land here. onFailure is relaunched in viewModelScope so that it writes
        // state on that scope's dispatcher.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.e(throwable, "貌似出了点问题")
            throwable.printStackTrace()
            viewModelScope.launch {
                onFailure(throwable)
            }
        }
        job = viewModelScope.launch(exceptionHandler) {
            // Only the fetch runs on the IO dispatcher; the state writes below run back on
            // viewModelScope's dispatcher.
            val (tags, pagination) = withContext(dispatchersProvider.io()) {
                requestAuthorSquare(currentQuery, page)
            }
            currentPage = pagination.currentPage
            onNewItemList(tags, pagination)
            isLoading = false
            isFailure = false
            isLastPage = !pagination.canLoadMore
        }
    }

    private fun onNewItemList(tags: List<AuthorWithCount>, pagination: Pagination) {
        val uiItemList = tags.map { uiAuthorWithCountMapper.mapToView(it) }
        val itemList: List<UiAuthorWithCount>
        val currentList = _state.value!!.items
        // The first page replaces the list, which also drops a previous query's results. Later
        // pages append, e.g. 20 shown plus 20 fetched gives 40.
        itemList = if (pagination.isFirstPage) {
            uiItemList
        } else {
            currentList.plus(uiItemList)
        }
        _state.value = _state.value!!.copy(
            totals = pagination.totals,
            headLoading = false,
            footLoading = UiFootLoading(noMoreData = !pagination.canLoadMore),
            items = itemList
        )
    }

    private fun initRequest() {
        // Reset to 0 so the caller's ++currentPage yields page 1.
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
        job?.cancel()
    }

    internal fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        // NoDataException on page 1 means no results at all, while on a later page it only marks
        // the end of the list. Other errors leave isLastPage as is and send a one-shot failure
        // Event.
        if (failure is NoDataException && getIsFirstPage()) {
            isLastPage = true
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(noData = true)
            )
        } else if (failure is NoDataException) {
            //last page
            isLastPage = true
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(noData = false, noMoreData = true)
            )
        } else {
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(failure = true, loading = false, noData = false),
                failure = Event(failure)
            )
        }
    }
}
