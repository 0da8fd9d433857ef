/*
 * Drives a paged, searchable list of tags. Screen events enter through handleEvent, which picks a
 * page number and calls loadNextPage. That call runs requestTagSquare on the IO dispatcher, then
 * either merges the result into the LiveData state or passes it through the exception handler to
 * onFailure. The flags isLoading, isFailure and isLastPage, together with currentPage and
 * currentQuery, are shared by these calls and decide canLoadMore. Search and refresh reset them
 * through initRequest before loading page 1.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.TagWithCount
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiTagWithCountMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.tagsquare.usecases.RequestTagSquare
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TagSquareViewModel @Inject constructor(
    internal val requestTagSquare: RequestTagSquare,
    private val dispatchersProvider: DispatchersProvider,
    private val uiTagWithCountMapper: UiTagWithCountMapper,
) : ViewModel() {

    private val _state = MutableLiveData<TagSquareViewState>()
    val state: LiveData<TagSquareViewState> get() = _state

    private var isLoading = false
    /**
     * This is false while a request runs, after a failure until a later load succeeds or a reset
     * happens, and once the last page is reached.
     */
    val canLoadMore get() = !isLoading && !isFailure && !isLastPage
    private var isFailure = false
    private var isLastPage = false
    /**
     * handleEvent increments currentPage before loadNextPage reads it, so this reflects the page
     * being requested.
     */
    private fun isFirstPage(): Boolean = currentPage == 1
    private var currentPage = 0
    internal var currentQuery = ""
    private var job: Job? = null

    init {
        _state.value = TagSquareViewState()
    }

    fun handleEvent(event: TagSquareEvent) {
        when (event) {
            is TagSquareEvent.DoInitial -> onInitial()
            is TagSquareEvent.Refresh -> onRefresh()
            is TagSquareEvent.Retry -> onRetry()
            is TagSquareEvent.RequestMoreItems -> loadNextPage(++currentPage)
            is TagSquareEvent.DoSearch -> onSearch(event.query)
        }
    }

    private fun onInitial() {
        // Page 0 means nothing has been requested yet, so page 1 is loaded. Page 1 is simply
        // reloaded. Any later page means data is already shown, so nothing happens.
        when (currentPage) {
            0 -> {
                loadNextPage(++currentPage)
            }
            1 -> {
                loadNextPage(currentPage)
            }
            else -> Unit
        }
    }

    private fun onSearch(query: String) {
        // A repeated identical query is ignored, so the list is not reset again.
        if (query != currentQuery) {
            //输入值变了
            currentQuery = query
            //重置分页状态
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
        // Only one request runs at a time. A call made while another is loading is dropped
        // together with its page argument.
        if (isLoading)
            return
        isLoading = true
        val state = _state.value!!
        // The head spinner shows for page 1 and the foot spinner for later pages.
        _state.value = state.copy(
            headLoading = isFirstPage(),
            footLoading = UiFootLoading(
                false,
                !isFirstPage()
            )
        )
        // Errors thrown by requestTagSquare land here. onFailure is relaunched on viewModelScope
        // because it writes _state.value, which LiveData requires on the main thread.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Logger.e(throwable, "\u8c8c\u4f3c\u51fa\u4e86\u70b9\u95ee\u9898")
            throwable.printStackTrace()
            viewModelScope.launch { onFailure(throwable) }
        }
        job = viewModelScope.launch(handler) {
            val (tags, pagination) = withContext(dispatchersProvider.io()) {
                requestTagSquare(currentQuery, page)
            }
            // The page number comes from the returned pagination, so a request for page 3 answered
            // as page 2 continues from 2.
            currentPage = pagination.currentPage
            isLastPage = !pagination.canLoadMore
            onNewItemList(tags, pagination)
            isLoading = false
            isFailure = false
        }
    }


    private fun onNewItemList(
        tags: List<TagWithCount>,
        pagination: Pagination
    ) {
        val data = tags.map { uiTagWithCountMapper.mapToView(it) }
        val viewState = _state.value!!
        // Page 1 replaces the list, while later pages append to it: 20 shown items plus 20 new
        // ones give 40.
        val newList = buildList {
            // add old items only if not first page
            if (!pagination.isFirstPage()) {
                addAll(viewState.items)
            }
            // add new items
            addAll(data)
        }
        val loading = UiFootLoading(
            isNoMore = !pagination.canLoadMore
        )
        _state.value = viewState.copy(
            totals = pagination.totals,
            headLoading = false,
            footLoading = loading,
            items = newList,
        )
    }

    private fun initRequest() {
        currentPage = 0
        isLoading = false
        isFailure = false
        isLastPage = false
        // Cancelling the running job keeps a response for an old query from overwriting new
        // results. Clearing isLoading above keeps the next loadNextPage from being blocked.
        job?.cancel()
    }

    internal fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        var headLoading = false
        var footLoading = UiFootLoading()
        var viewEvent: Event<Throwable>? = null
        // A NoDataException on page 1 means the result is empty (isNoData), while on a later page
        // it marks the end (isNoMore). Both set isLastPage. Any other error shows an error footer
        // and emits a one-off Event.
        when {
            failure is NoDataException && isFirstPage() -> {
                isLastPage = true
                footLoading = footLoading.copy(isNoData = true)
            }
            failure is NoDataException -> {
                isLastPage = true
                footLoading = footLoading.copy(isNoMore = true)
            }
            else -> {
                footLoading = footLoading.copy(isError = true)
                viewEvent = Event(failure)
            }
        }
        // When no new failure event arises, the earlier one is kept.
        val oldV = _state.value!!
        val newV = oldV.copy(
            headLoading = headLoading,
            footLoading = footLoading,
            failure = viewEvent ?: oldV.failure
        )
        _state.value = newV
    }
}
