/*
 * Runs a paged book search and publishes the result as one immutable view state. Events enter
 * through handleEvent: search and refresh reset paging and request page 1, more-books asks for the
 * next page, and retry repeats the current page. loadNextPage runs the use case on the IO
 * dispatcher. A result goes to onNewBookList, and an error goes through the exception handler to
 * onFailure. These paths share currentPage and the loading, failure and last-page flags.
 */
package com.tornevia.android.bookbox.search.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookMark
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMarkMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.search.usecases.RequestSearchBooks
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBooksViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val uiBookMarkMapper: UiBookMarkMapper,
    private val dispatchersProvider: DispatchersProvider,
    internal val searchBooks: RequestSearchBooks
) : ViewModel() {
    /**
     * Set in init before any event arrives, so the !! reads of its value below do not throw.
     */
    private val _state = MutableLiveData<SearchBooksViewState>()
    /**
     * Zero means nothing has been requested yet, so resetting and then incrementing always asks
     * for page 1.
     */
    private var currentPage: Int = 0
    private var isLoading: Boolean = false
    private var isFailure: Boolean = false
    private var isLastPage: Boolean = false
    private var currentJob: Job? = null
    private val isFirstPage: Boolean get() = currentPage == 1
    val state: LiveData<SearchBooksViewState>
        get() = _state
    var currentBookMark: BookMark? = null
    val uiBookMark: UiBookMark
        get() {
            // Throws if currentBookMark has not been set before this is read.
            return uiBookMarkMapper.mapToView(currentBookMark!!)
        }

    /**
     * Stays false after a failure until a later load succeeds or a search or refresh resets the
     * flags.
     */
    val canLoadMore: Boolean get() = !isLoading && !isFailure

    internal var query: String = ""

    fun handleEvent(event: SearchBooksEvent) {
        when (event) {
            is SearchBooksEvent.Search -> onSearch(query = event.query)
            is SearchBooksEvent.Refresh -> onRefresh()
            is SearchBooksEvent.Retry -> onRetry()
            is SearchBooksEvent.RequestMoreBooks -> loadNextPage(page = ++currentPage)
        }
    }

    private fun onSearch(query: String) {
        // Blank text and a repeat of the current query are ignored, so paging does not restart for
        // the same words.
        if (query.isNotBlank() && query != this.query) {
            this.query = query
            initRequest()
            loadNextPage(page = ++currentPage)
        }
    }

    private fun initRequest() {
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
        // Cancels the previous job so its result is not applied after the reset, and clears
        // isLoading so the following loadNextPage can start.
        currentJob?.cancel()
    }

    private fun onRefresh() {
        initRequest()
        loadNextPage(page = ++currentPage)
    }

    private fun onRetry() {
        // Does not increment, so the page that failed is requested again.
        loadNextPage(page = currentPage)
    }

    private fun onNewBookList(books: List<Book>) {
        val newList = books.map(uiBookMapper::mapToView)
        // Page 1 replaces the list; on page 3, for example, ten new books are appended after the
        // items already shown.
        val pendingItems = if (isFirstPage) {
            newList
        } else {
            _state.value!!.items.plus(newList)
        }
        _state.value = _state.value!!.copy(
            headLoading = false,
            footLoading = UiFootLoading(exceptionEnabled = false, loadingEnabled = false, noDataEnabled = false, noMoreEnabled = isLastPage),
            items = pendingItems
        )
    }

    private fun loadNextPage(page: Int) {
        // Drops the call while a request is running, so only one load is in flight.
        if (isLoading) {
            return
        }
        isLoading = true
        _state.value = _state.value!!.copy(
            headLoading = isFirstPage,
            footLoading = UiFootLoading(exceptionEnabled = false, loadingEnabled = !isFirstPage)
        )
        val handler = CoroutineExceptionHandler { _, exception ->
            // Log the error, then report it to the view state
            Logger.e(exception, "貌似出了点问题")
            exception.printStackTrace()
            // Launches in viewModelScope, whose main dispatcher is where LiveData.value may be
            // set.
            viewModelScope.launch {
                onFailure(failure = exception)
            }
        }
        currentJob = viewModelScope.launch(handler) {
            val (books, pagination) = withContext(dispatchersProvider.io()) {
                searchBooks(key = query, page = page)
            }
            // The page number from the result replaces the local counter, and isLastPage follows
            // whether more pages exist.
            currentPage = pagination.currentPage
            isLoading = false
            isFailure = false
            isLastPage = !pagination.canLoadMore
            onNewBookList(books = books)
        }
    }


    internal fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        when {
            // An empty first page means nothing was found, while an empty later page is shown as
            // the end of the list.
            failure is NoDataException && isFirstPage -> {
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(noDataEnabled = true),
                )
            }
            failure is NoDataException -> {
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(noDataEnabled = false, noMoreEnabled = true),
                )
            }
            else -> {
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(exceptionEnabled = true, loadingEnabled = false, noDataEnabled = false),
                    failure = Event(failure)
                )
            }
        }
    }

    init {
        _state.value = SearchBooksViewState()
    }
}
