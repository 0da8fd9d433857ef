/*
 * Shows the books for one tag, with the list taken from a cached getTagBooks flow and pages
 * fetched through requestTagBooks, then written back with storeTagBooks. Two coroutines run side
 * by side: currentCachedJob collects the cached list into state, and currentJob runs one page
 * request and saves its results. The paging flags (currentPage, isLoading, isFailure, isLastPage)
 * are shared by these paths. Each reset is done in order: resubscribe if the query changed, clear
 * the paging flags, then request page 1.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookMark
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMarkMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.tagbooks.usecases.GetTagBooks
import com.tornevia.android.bookbox.tagbooks.usecases.RequestTagBooks
import com.tornevia.android.bookbox.tagbooks.usecases.StoreTagBooks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TagBooksViewModel @Inject constructor(
    private val getTagBooks: GetTagBooks,
    private val storeTagBooks: StoreTagBooks,
    internal val requestTagBooks: RequestTagBooks,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
    private val uiBookMarkMapper: UiBookMarkMapper,
) : ViewModel() {

    private val _state = MutableLiveData<TagBooksViewState>()
    val state = _state as LiveData<TagBooksViewState>
    /*Head*/
    private val _headState = MutableLiveData<TagBooksHeadState>()
    val headState = _headState as LiveData<TagBooksHeadState>

    /**
     * Lets DoInitial take effect only once, so the tag is never replaced by a later DoInitial.
     */
    private var isInit = true

    /*Input*/
    internal var tag: String = ""
    var currentBookMark: BookMark? = null

    /**
     * Is true only while currentPage is 1, meaning the first request since the last reset, since
     * currentPage is raised before each new request.
     */
    private val isFirstPage
        get() = currentPage == 1

    private var currentPage = 0
    private var currentCachedJob: Job? = null
    private var currentJob: Job? = null

    private var isLoading: Boolean = false
    /**
     * isLastPage is not checked here, so this can be true after the last page has loaded.
     */
    val canLoadMore get() = !this.isLoading && !isFailure
    private var isFailure = false
    private var isLastPage = false

    internal var currentStatus:Status = Status.NORMAL

    var currentSort: Sort = Sort.CREATED_DESC

    /**
     * Throws if currentBookMark has not been set yet.
     */
    fun getUiBookMark(): UiBookMark = uiBookMarkMapper.mapToView(currentBookMark!!)

    init {
        _state.value = TagBooksViewState()
        _headState.value = TagBooksHeadState()
    }

    fun handleEvent(event: TagBooksEvent) {
        when (event){
            is TagBooksEvent.DoInitial -> {onInitial(event.tag)}
            is TagBooksEvent.Refresh -> {onRefresh()}
            is TagBooksEvent.Retry -> {onRetry()}
            is TagBooksEvent.SelectedStatus -> onSelectedNewStatus(event.status)
            is TagBooksEvent.SelectedSort -> onSelectedNewSort(event.sort)
            is TagBooksEvent.RequestMoreBooks -> loadNextPage(++currentPage)
        }
    }

    private fun onInitial(tag: String){
        if (isInit){
            isInit = false
            this.tag = tag
            subscribeToBooksUpdate()
            initBooksRequest()
            // After the reset, currentPage goes from 0 to 1, so page 1 is requested.
            loadNextPage(++currentPage)
        }
    }

    private fun onSelectedNewStatus(status: Status) {
        if (currentStatus != status) {
            currentStatus = status
            _headState.value = _headState.value!!.copy(currentStatus = status)
            // Status is a query parameter of getTagBooks, so the old flow is cancelled and a new
            // one is started before paging is reset.
            subscribeToBooksUpdate()
            initBooksRequest()
            loadNextPage(++currentPage)
        }
    }

    private fun onSelectedNewSort(sort: Sort) {
        if (currentSort != sort) {
            currentSort = sort
            _headState.value = _headState.value!!.copy(currentSort = sort)
            subscribeToBooksUpdate()
            initBooksRequest()
            loadNextPage(++currentPage)
        }
    }

    private fun onRefresh(){
        // Keeps the current cache subscription and starts again from page 1.
        initBooksRequest()
        loadNextPage(++currentPage)
    }

    private fun onRetry(){
        // Asks for the same page again without raising the counter. For example, if page 3 failed,
        // page 3 is requested again.
        loadNextPage(currentPage)
    }

    private fun subscribeToBooksUpdate() {
        // Cancels the old collection so that only one flow writes to state.
        currentCachedJob?.cancel()
        currentCachedJob = viewModelScope.launch {
            getTagBooks(tag, currentStatus, currentSort).catch { error ->
                onBooksFailure(error)
            }.collect { cachedBooks ->
                onNewBookList(cachedBooks)
            }
        }
    }

    /**
     * Uses isLastPage from the last finished request, so the footer matches the paging state when
     * the cached list arrives.
     */
    internal fun onNewBookList(books: List<Book>){
        val items = books.map(uiBookMapper::mapToView)
        val currentState = _state.value!!
        val footLoading = UiFootLoading(isLastPage = isLastPage)
        _state.value = currentState.copy(isRefreshing = false, books = items, footLoading = footLoading)
    }

    private fun loadNextPage(page: Int) {
        // Drops the call while a request is running, but the caller has already raised
        // currentPage.
        if (isLoading) return
        isLoading = true
        var currentState = _state.value!!
        // Page 1 shows the pull-to-refresh indicator, and later pages show the footer spinner
        // instead.
        val loading = UiFootLoading(isError = false, isAppendLoading = !isFirstPage)
        _state.value = currentState.copy(footLoading = loading, isRefreshing = isFirstPage)
        // Errors from the request coroutine come here and are handed to onBooksFailure in a new
        // coroutine, which clears isLoading and sets the error footer.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, "貌似出了点问题")
            exception.printStackTrace()
            viewModelScope.launch {
                onBooksFailure(exception)
            }
        }
        currentJob = viewModelScope.launch (errorHandler){
            val (list, paging) = withContext(dispatchersProvider.io()) {
                requestTagBooks(tag,currentStatus, currentSort, page)
            }

            // Paging state is updated before the list is stored, so any list state built after the
            // store sees the new isLastPage.
            onRequestBooksDone(paging)

            //store list into cache
            val isFirstPage = (paging.currentPage == 1)
            storeTagBooks(tag, list,isFirstPage)
        }
    }

    private fun onRequestBooksDone(paging: Pagination) {
        // The page number the server reports replaces the local counter.
        currentPage = paging.currentPage
        isLoading = false
        isFailure = false
        isLastPage = !paging.canLoadMore
        val state = _state.value!!
        val loading = UiFootLoading(isLastPage = isLastPage)
        _state.value = state.copy(
            totals = paging.totals,
            isRefreshing = false,
            footLoading = loading
        )
    }

    private fun initBooksRequest() {
        // Zero makes the next ++currentPage give 1. Cancelling currentJob stops an older request
        // from applying its results after the reset.
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
        currentJob?.cancel()
    }

    internal fun onBooksFailure(failure: Throwable){
        isLoading = false
        isFailure = true
        // NoDataException is treated as having no more data, not as an error. On page 1 it shows
        // the empty footer, on later pages the last-page footer, and any other failure shows the
        // error footer and sends the failure as an Event.
        val isLastPage = failure is NoDataException
        if (isLastPage && isFirstPage){
            _state.value = _state.value!!.copy(
                isRefreshing = false,
                footLoading = UiFootLoading(isEmpty = true)
            )
        } else if (isLastPage) {
            _state.value = _state.value!!.copy(
                isRefreshing = false,
                footLoading = UiFootLoading(isEmpty = false, isLastPage = true)
                )
        } else {
            _state.value = _state.value!!.copy(
                isRefreshing = false,
                footLoading = UiFootLoading(isError = true, isAppendLoading = false, isEmpty = false),
                event = Event(failure)
            )
        }
    }
}
