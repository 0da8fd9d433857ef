/*
 * Drives a paged book list for one status and sort, feeding two LiveData streams: `state` for the
 * list and its loading footer, and `headState` for the selected status and sort. Displayed books
 * come only from a collector on `getStatusBooks`, started by `subscribeToBookUpdates`. Page
 * requests via `requestBooks` run separately, and their books are handed to `storeStatusBooks`.
 * Changing status or sort restarts the subscription, resets paging through `initRequest` and then
 * requests page 1. The flags `isLoading`, `isFailure` and `isLastPage` are shared by the request
 * path and the failure path.
 */
package com.tornevia.android.bookbox.booklist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.booklist.usecases.GetStatusBooks
import com.tornevia.android.bookbox.booklist.usecases.RequestBooks
import com.tornevia.android.bookbox.booklist.usecases.StoreStatusBooks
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@Suppress("EXPERIMENTAL_API_USAGE")
class BookListFragmentViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val uiBookMarkMapper: UiBookMarkMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val getStatusBooks: GetStatusBooks,
    private val requestBooks: RequestBooks,
    private val storeStatusBooks: StoreStatusBooks
) : ViewModel() {
    /**
     * Starts at 0 and is pre-incremented before a request, so the first request asks for page 1.
     * `onRequestBooksDone` then overwrites it with the page the pagination reports.
     */
    private var currentPage = 0
    internal var currentStatus = Status.NORMAL
    var currentSort = Sort.CREATED_DESC
    private var isLastPage = false
    /**
     * Set by `loadNextPage` and cleared by both `onRequestBooksDone` and `onFailure`. While it is
     * true, further page requests are ignored.
     */
    private var isLoading = false
    /**
     * Set on every failure, including the no-data cases. `canLoadMore` stays false until a page
     * succeeds or `initRequest` runs.
     */
    private var isFailure = false

    private var currentJob: Job? = null
    /**
     * Job of the stored-books collector. It is cancelled before a new one is started when status
     * or sort changes.
     */
    private var cachedJob: Job? = null

    var currentBookMark : BookMark? = null

    /**
     * Lets the first `DoInitial` always load, even when its status equals the default `NORMAL`.
     */
    private var isInit = true

    private val _state = MutableLiveData(BookListViewState())
    val state: LiveData<BookListViewState> get() = _state
    private val _head = MutableLiveData(BookListHeadState())
    val headState: LiveData<BookListHeadState> get() = _head

    /**
     * Exposes whether the UI may ask for another page.
     */
    val canLoadMore : Boolean get() = !isLoading && !isFailure

    /**
     * Because the page is incremented before `loadNextPage`, this is true during the first
     * request. For example, `currentPage` goes 0 → 1.
     */
    private val isFirstPage get() = currentPage == 1

    /**
     * Requires `currentBookMark` to be set. Reading this while it is null throws.
     */
    val uiBookMark: UiBookMark get() = uiBookMarkMapper.mapToView(currentBookMark!!)

    /**
     * `RequestMoreBooks` advances the page before requesting it, whereas `Retry` requests the
     * current page again.
     */
    fun handleEvent(event: BookListEvent) {
        when (event) {
            is BookListEvent.DoInitial ->
                onInitial(event.status)
            is BookListEvent.SelectedStatus ->
                onSelectedNewStatus(event.status)
            is BookListEvent.SelectedSort ->
                onSelectedNewSort(event.sort)
            is BookListEvent.Refresh ->
                onRefresh()
            is BookListEvent.Retry ->
                onRetry()
            is BookListEvent.RequestMoreBooks ->
                loadNextPage(++currentPage)
        }
    }

    /**
     * Resets paging and clears `isLoading`, so the `loadNextPage` that follows is not blocked by a
     * request that is still pending. That pending request is cancelled.
     */
    private fun initRequest() {
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
        currentJob?.cancel()
    }

    private fun subscribeToBookUpdates() {
        // Each emission replaces the whole displayed list. Errors from the flow go to the same
        // `onFailure` as request errors.
        cachedJob = viewModelScope.launch {
            getStatusBooks(status = currentStatus, sort = currentSort)
                .catch { onFailure(it) }
                .collect {
                    onNewBookList(it)
                }
        }
    }

    /** 首次进入页面时调用 */
    private fun onInitial(status: Status) {
        // A repeated `DoInitial` with the same status is ignored, so the list and page are kept.
        if(isInit || currentStatus != status) {
            isInit = false
            currentStatus = status
            _head.value = _head.value!!.copy(status = status)
            subscribeToBookUpdates()
            initRequest()
            loadNextPage(++currentPage)
        }
    }

    /** 选择了新的状态 */
    private fun onSelectedNewStatus(status: Status) {
        if(currentStatus != status) {
            currentStatus = status
            _head.value = _head.value!!.copy(status = status)
            // The previous status subscription is cancelled here, so only one collector writes
            // bookList.
            cachedJob?.cancel()
            subscribeToBookUpdates()
            initRequest()
            loadNextPage(++currentPage)
        }
    }

    /** 选择了新的排序 */
    private fun onSelectedNewSort(sort: Sort) {
        if (currentSort != sort) {
            currentSort = sort
            initRequest()
            // Cancelling before resubscribing means the old sort order can no longer overwrite
            // `bookList`.
            cachedJob?.cancel()
            subscribeToBookUpdates()
            _head.value = _head.value!!.copy(sort = sort)
            // 重新请求刷新数据
            loadNextPage(++currentPage)
        }
    }

    /** 从第一页重新请求数据 */
    private fun onRefresh() {
        initRequest()
        loadNextPage(++currentPage)
    }

    /** 重新尝试请求刚才的一页 */
    private fun onRetry() {
        // After a failed request `currentPage` still holds the failed page, because
        // `onRequestBooksDone` never ran. For example, if page 3 fails, this requests page 3
        // again.
        loadNextPage(currentPage)
    }

    /** 收到了新的书籍列表 */
    internal fun onNewBookList(books: List<Book>) {
        // `isNoMore` reflects `isLastPage` as it was set by the most recent completed request.
        _state.value =_state.value!!.copy(
            isLoading = false,
            footLoadingState = UiFootLoading(isFailure = false, isRetry = false, isEmpty = false, isNoMore = isLastPage),
            bookList = books.map { uiBookMapper.mapToView(it) })
    }

    /** 请求更多 */
    private fun loadNextPage(page: Int) {
        // Drops the call while a request is running.
        if (isLoading) return
        isLoading = true
        // The first page shows the main loading indicator, and later pages show a retry-capable
        // footer instead. For example, page 1 gives `isLoading = true, isRetry = false`, and page
        // 2 gives `isLoading = false, isRetry = true`.
        _state.value = _state.value!!.copy(
            isLoading = isFirstPage,
            footLoadingState = UiFootLoading(isFailure = false, isRetry = !isFirstPage)
        )
        // Catches exceptions from the request and from storing. `onFailure` is launched on
        // `viewModelScope` so that LiveData is updated on the main thread.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, "貌似出了点问题")
            exception.printStackTrace()
            viewModelScope.launch { onFailure(exception) }
        }
        currentJob = viewModelScope.launch(handler){
            // Only the network request runs on the IO dispatcher. The code after it resumes in
            // `viewModelScope`'s context, where state is updated.
            withContext(dispatchersProvider.io()) {
                requestBooks(
                    status = currentStatus,
                    sort = currentSort,
                    page = page
                )
            }.let { (books, pagination) ->
                onRequestBooksDone(pagination)
                // The first-page flag comes from the pagination response rather than from the
                // requested page number.
                storeStatusBooks(
                    books = books,
                    isFirstPage = pagination.currentPage == 1
                )
            }
        }
    }

    private fun onRequestBooksDone(paging: Pagination) {
        currentPage = paging.currentPage
        isLoading = false
        isFailure = false
        // For example, if `canLoadMore` is false, the footer shows "no more" and later emissions
        // keep that flag.
        isLastPage = !paging.canLoadMore
        _state.value = _state.value!!.copy(
            isLoading = false,
            footLoadingState = UiFootLoading(isNoMore = isLastPage)
        )
    }

    internal fun onFailure(failure: Throwable) {
        // A `NoDataException` on page 1 means an empty list, while on a later page it means
        // everything is loaded. Any other error shows a failure footer and delivers the throwable
        // once through `Event`.
        val isNoData = failure is NoDataException
        isLoading = false
        isFailure = true
        when {
            isNoData && isFirstPage -> {
                // 第一页没有数据
                _state.value = _state.value!!.copy(
                    isLoading = false,
                    footLoadingState = UiFootLoading(isEmpty = true)
                )
            }
            isNoData -> {
                // 加载完了全部的数据
                _state.value = _state.value!!.copy(
                    isLoading = false,
                    footLoadingState = UiFootLoading(isEmpty = false, isNoMore = true)
                )
            }
            else -> {
                _state.value = _state.value!!.copy(
                    isLoading = false,
                    footLoadingState = UiFootLoading(isFailure = true, isRetry = false, isEmpty = false),
                    message = Event(failure)
                )
            }
        }
    }
}
