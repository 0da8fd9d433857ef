/*
 * Drives a paged list of the user's book reviews. Events from the UI go through handleEvent to
 * loadPage. loadPage asks requestReviews for one page on the IO dispatcher and records the
 * pagination in pagingState. The reviews themselves arrive separately, from the getReviews flow
 * collected by subscribeToReviewUpdates and mapped in onNewReviewList. Two state flows carry the
 * results: listState holds the rows, loading state and total, and actionState holds the first-page
 * flag and error events. The subscription starts only on an Initial event for the review page, so
 * items reach listState only after that event.
 */
package com.tornevia.android.bookbox.userreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.userreview.usecases.GetUserBookReviewList
import com.tornevia.android.bookbox.userreview.usecases.RequestUserBookReviewList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserBookReviewsViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val requestReviews: RequestUserBookReviewList,
    private val getReviews: GetUserBookReviewList,
    private val uiMapper: UiReviewMapper
): ViewModel() {
    /**
     * Holds the most recently launched page request; only a page-1 load cancels it before
     * launching a new one.
     */
    private var requestJob: Job? = null
    /**
     * Holds what the list renders: loading state, mapped items and total count. loadPage and
     * onNewReviewList both write it through update, so neither drops the other's fields.
     */
    private val _listState = MutableStateFlow(ListUiState())
    val listState = _listState.asStateFlow()
    /** 一次性动作状态：首页加载标记与错误事件，供 UI 响应 */
    internal val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    /** 分页状态：当前页码、是否加载中、错误等 */
    internal val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore

    /** 最近一次收到的评论列表 */
    private var reviews = emptyList<BookReview>()

    /** 本页定义给书评页面；用于事件入口校验 */
    private val myPage = LibraryHomePage.REVIEW

    /**
     * 统一事件入口：根据事件类型分发到具体处理分支。
     * - Initial：页面首次展示，进行一次性初始化（订阅、首屏加载）。
     * - Refresh：刷新（从第 1 页重新拉取）。
     * - Retry：失败后的重试（重试当前页）。
     * - RequestMoreItems：加载更多（请求下一页）。
     */
    fun handleEvent(event: UserReviewEvent) {
        when (event) {
            is UserReviewEvent.Initial -> onInitial(event.page)
            is UserReviewEvent.Refresh -> onRefresh()
            is UserReviewEvent.Retry -> onRetry()
            is UserReviewEvent.RequestMoreItems -> loadNextPage()
        }
    }

    /**
     * 页面首次初始化：
     * - 仅在页面未初始化（NotYet）且目标页为“书评页”时执行；
     * - 订阅列表更新并触发第一页加载；否则忽略重复初始化或错页参数。
     */
    private fun onInitial(page: LibraryHomePage) {
        // Only the NotYet state passes. For page 1, loadPage keeps that state until the request
        // finishes, and after that any repeated Initial event is ignored.
        if (_listState.value.loadingState == LoadingState.NotYet) {
            // Any page other than myPage matches no branch and is ignored.
            when (page) {
                // Guard: prevent double-initialization and wrong-entry usage
                myPage -> {
                    subscribeToReviewUpdates()
                    loadPage(1)
                }
            }
        }
    }

    /**
     * 订阅评论列表的变更：
     * - 每次收到最新集合时传给 [onNewReviewList] 构建 UI；
     * - 在 viewModelScope 中运行；错误通过 ActionUiState 透出。
     */
    private fun subscribeToReviewUpdates() {
        viewModelScope.launch {
            // Because catch sits before collect, an upstream failure becomes an error event and
            // the collection then ends; nothing here restarts it.
            getReviews()
                .catch { t ->
                    _actionState.update { it.copy(actionOnError = Event(t)) }
                }
                .collect { userBookReviews ->
                    onNewReviewList(userBookReviews)
                }
        }
    }

    /**
     * 刷新：回到第 1 页并重新加载；
     * 第 1 页加载会取消此前的请求，避免旧请求结果覆盖。
     */
    private fun onRefresh() {
        loadPage(1)
    }

    /**
     * 重试：使用当前页码再次触发一次加载。
     */
    private fun onRetry() {
        // Reuses pagingState.currentPage unchanged rather than advancing it.
        loadPage(pagingState.currentPage)
    }

    /**
     * 加载更多：请求下一页的数据。
     */
    private fun loadNextPage() {
        // If currentPage is 3, this asks for page 4. Whether more pages exist is not checked here;
        // canLoadMore is exposed so the UI can decide.
        loadPage(pagingState.currentPage + 1)
    }

    /**
     * 统一加载入口：遵循“取消旧请求→更新加载状态→异步拉取→成功/失败回写”的流程。
     * 行为要点：
     * - 当 [pagingState.isLoading] 为 true 时直接忽略新的请求，避免竞争条件；
     * - 若是第 1 页，则先取消上一轮请求，确保只保留最新一次拉取；
     * - 在 IO 线程执行用例，拿到分页结果后更新 [pagingState]，并刷新 UI 状态；
     * - 失败时记录错误与状态，并通过 [actionState] 推送事件供 UI 展示。
     */
    private fun loadPage(page: Int) {
        // A new request is dropped, not queued, while pagingState reports one as loading.
        if (pagingState.isLoading) return
        // Cancelling before the launch below stops an older page-1 job from writing its result
        // after the new one starts.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)

        // The first-page spinner is driven from actionState, while later pages show loading in the
        // list footer, as set just below.
        _actionState.update { it.copy(isFirstPageLoading = pagingState.isFirstPage) }
        // For page 1 the list keeps its current loadingState, for example NotYet or an earlier
        // Success, so existing items get no loading footer; pages 2 and up switch it to Loading.
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage) LoadingState.Loading else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination half of the result is used, because the reviews reach the
                // screen through the getReviews subscription.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestReviews(pagingState.currentPage)
                }
                // pagingState is updated first so that the loadingState copied into listState
                // reflects this page's outcome.
                pagingState.success(pagination)

                _actionState.update { it.copy(isFirstPageLoading = false) }
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totalNum = pagination.totals,
                    )
                }
            } catch (t: Exception) {
                // The error is stored in pagingState first so that listState takes the resulting
                // state.
                pagingState.error(t)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                    )
                }
                // The error event and the cleared first-page flag go out in one update, so
                // observers see both together.
                _actionState.update {
                    it.copy(actionOnError = Event(t), isFirstPageLoading = false)
                }
            }
        }
    }

    /**
     * 响应最新的评论列表：
     * - 由列表订阅产生，作为 UI 列表的唯一来源；
     * - 分页状态为成功时，以 [LoadingState.Success] 的 isEmptyList 标记列表是否为空，用以展示“空态提示”；
     * - 将每条书评通过 [uiMapper] 转换为 UI 模型。
     */
    internal fun onNewReviewList(userBookReviews: List<BookReview>) {
        reviews = userBookReviews
        // A review counts as bound only when it has a positive bookId and a non-blank title. For
        // example, bookId 12 with a title gives true, while bookId 0 gives false whatever the
        // title.
        val items = reviews.map { uiMapper.mapBookReview(
                bookReview = it,
                isBound = it.bookId > 0 && it.bookTitle.isNotBlank()
            )
        }
        // Items are always replaced. The state becomes Success with the empty flag only when
        // pagingState already reports Success; otherwise the current state, such as Loading or
        // Error, is kept.
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(
                        isEmptyList = userBookReviews.isEmpty()
                    ) else it.loadingState,
                items = items
            )
        }
    }

}
