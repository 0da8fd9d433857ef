/*
 * Loads recommended books page by page for the selected book type, caches them per type and
 * publishes a mapped list through one UI state flow. Events enter through handleEvent and most end
 * in loadPage, which sets loading flags and runs the use case on the IO dispatcher. When the call
 * returns, loadPage replaces or appends that type's cache. Paging state, cached books and running
 * jobs are all keyed by type code, so switching back to a type shows its cache without a request.
 */
package com.tornevia.android.bookbox.booksquare

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.booksquare.usecases.RequestRecommendBookListUseCase
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecommendResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

import java.time.format.DateTimeFormatter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookSquareViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestBookListUseCase: RequestRecommendBookListUseCase
) : BaseViewModel() {

    /**
     * Every change goes through update with copy.
     */
    private val _uiState = MutableStateFlow(BookSquareUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Raw books per type code, growing page by page; the UI list shows the mapped entry of the
     * selected type.
     */
    private var cachedItems : MutableMap<Int, List<RecommendBook>> = mutableMapOf()
    // Paging and the request in flight are kept per type, as the cached items are, so the next
    // page asked for follows the current type's own pages.
    private val pagingStates: MutableMap<Int, PagingState> = mutableMapOf()
    /**
     * Read anew each time, so it follows the type selected right now, creating an empty state for
     * a new type.
     */
    private val pagingState: PagingState
        get() = pagingStates.getOrPut(_uiState.value.currentType.code) { PagingState() }
    /**
     * Latest launched job per type, used only to cancel it on a page-1 reload.
     */
    private val requestJobs: MutableMap<Int, Job> = mutableMapOf()

    init {
        loadPage(1)
    }

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    fun handleEvent(event: BookSquareEvent) {
        when (event) {
            is BookSquareEvent.Refresh -> {
                onRefresh()
            }
            is BookSquareEvent.Retry -> onRetry()
            is BookSquareEvent.RequestMoreItems -> loadNextPage()
            is BookSquareEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state)}
            is BookSquareEvent.NewType -> {
                onNewType(event.value)
            }
        }
    }

    /**
     * Repeats the current type's current page; loadPage blocks it while that type is loading
     * unless it is page 1.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() {
        // Asks for the following page, e.g. page 3 after page 2, only when the current type can
        // load more.
        if (canLoadMore) loadPage(pagingState.currentPage+1)
    }

    private fun onNewType(type: BookType) {
        // Reselecting the same type does nothing, so the list is neither reset nor refetched.
        if (type == _uiState.value.currentType) return
        _uiState.update { it.copy(currentType = type) }
        val items = cachedItems[type.code] ?: emptyList()
        onNewItems(items)
        // A cached type shows at once; a missing or empty cache, even one whose last load returned
        // no books, fetches page 1.
        if (items.isEmpty()) loadPage(1)
    }

    private fun onRefresh() = loadPage(1)

    /**
     * Ignored while a request of the current type is in flight, so one page of a type loads at a
     * time. Page 1 still goes ahead and cancels that type's old request.
     */
    private fun loadPage(page: Int) {
        if (pagingState.isLoading && page != 1) return
        // 第一页，终止旧的请求
        if (page == 1) requestJobs[_uiState.value.currentType.code]?.cancel()
        pagingState.loadPage(page)
        // The first page shows the head indicator and keeps the old loading state; later pages
        // switch to Loading instead.
        _uiState.update { it.copy(
            listHeadLoading = pagingState.isFirstPage(),
            loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
        ) }
        // The type and its paging state are captured before launching, so the results are cached
        // and paged under the type that was requested even if the user switches type mid-request.
        val currentType = _uiState.value.currentType
        val pagingState = pagingState
        requestJobs[currentType.code] = viewModelScope.launch {
            try {
                // Only the use case call runs on the IO dispatcher; the rest resumes in the view
                // model scope.
                val (books, pagination) = withContext(ioDispatcher) {
                    requestBookListUseCase(currentType, page)
                }
                // 标记成功以及分页情况
                pagingState.success(pagination)
                // 添加分页结果到缓存列表，第一页则忽略缓存直接覆盖
                if (page == 1) {
                    cachedItems[currentType.code] = books
                } else {
                    // Later pages append, e.g. 20 cached books plus 20 new ones make 40.
                    cachedItems[currentType.code] =
                        (cachedItems[currentType.code]?: emptyList()) + books
                }
                // 通知列表刷新
                if (currentType == _uiState.value.currentType) onNewItems(cachedItems[currentType.code]?: emptyList())
                // 更新UI loading状态
                _uiState.update { it.copy(
                    listHeadLoading = false,
                    loadingState = LoadingState.Success()
                ) }
            } catch (e: Exception) {
                // Cancellation, as from a page-1 reload, is rethrown so it marks no error and
                // shows no snackbar.
                if (e is CancellationException) throw e
                // The failure goes to the captured paging state; the UI takes its loading state
                // and the message, or an empty one.
                pagingState.error(e)
                _uiState.update { it.copy(
                    listHeadLoading = false,
                    loadingState = pagingState.loadingState,
                    snackbarState = UiSnackbarState(e.message ?: "")
                ) }
            }
        }
    }

    /**
     * Caption joins type name and book caption with a slash, a blank username falls back to a
     * prefix plus uid, and creation time uses unpadded month and day with 24-hour time.
     */
    private fun mapItems(items: List<RecommendBook>): List<UiRecommendResource> {
        return items.map { item ->
            val labels = mutableListOf<String>().apply {
                add(item.type.displayName)
                add(item.caption)
            }
            UiRecommendResource(
                id = item.id,
                resourceId = item.bookId,
                userAvatar = item.userAvatar,
                username = item.username.ifBlank { "用户${item.uid}" },
                avatar = item.avatar,
                time = item.created.toLocalDateTime().format(
                    DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")
                ),
                comment = item.comment,
                commentSummary = "",
                reviewCount = "${item.reviewCount}人入库",
                title = item.title,
                caption = labels.joinToString(" / "),
                platformRating = item.platformRating.toString(),
                upCount = item.upCount,
                isUp = item.isUp,
                rating = item.fullRating,
            )
        }
    }

    private fun onNewItems(items: List<RecommendBook>) {
        // Remaps the whole list each time; called on a type switch and after a successful load of
        // the selected type.
        _uiState.update { it.copy(items = mapItems(items)) }
    }
}
