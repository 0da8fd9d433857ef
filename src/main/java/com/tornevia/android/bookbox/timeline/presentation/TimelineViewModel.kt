/*
 * Drives a paged book timeline. UI events trigger page loads through RequestTimeline on the IO
 * dispatcher, and each result or failure is folded into one TimelineViewState exposed as LiveData.
 * The page counter and the isLoading, isFailure and isLastPage flags are shared by every path:
 * loadNextPage sets isLoading, onNewBook or onFailure clears it, and a refresh cancels the running
 * job and resets everything before requesting page 1. Each book gets a date header string, so the
 * list shows a heading at the first entry of a new month or day.
 */
package com.tornevia.android.bookbox.timeline.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.timeline.usecases.RequestTimeline

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TimelineViewModel @Inject constructor(
    private val requestTimeline: RequestTimeline,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Seeded in init before the first load, and every later update copies the previous value with
     * !!, so this value must never be null.
     */
    private val _state = MutableLiveData<TimelineViewState>()
    val state: LiveData<TimelineViewState>
        get() = _state
    /**
     * 分页
     */
    private var currentPage = 0
    private var isLastPage = false
    private var isLoading = false
    private var isFailure = false
    private var loadJob: Job? = null

    /**
     * 是否可以加载更多
     */
    val canLoadMore
        get() = !isLoading && !isFailure

    /**
     * 当前请求的是否是首次请求
     */
    private val isFirstPage
        get() = currentPage == 1

    /**
     * Order matters here. The state must exist before loadNextPage dereferences it, and the
     * pre-increment makes the first request page 1, so isFirstPage turns on the head loading
     * indicator.
     */
    init {
        _state.value = TimelineViewState() //初始状态
        loadNextPage(++currentPage) //主动加载第一页
    }

    fun handleEvent(event: TimelineBooksEvent) {
        when (event) {
            is TimelineBooksEvent.Refresh -> {
                onRefresh()
            }
            is TimelineBooksEvent.Retry -> {
                onRetry()
            }
            is TimelineBooksEvent.RequestMoreItems -> {
                loadNextPage(++currentPage)
            }
        }
    }

    private fun initRequest() {
        currentPage = 0
        isLastPage = false
        isLoading = false
        isFailure = false
    }

    private fun onRefresh() {
        // Cancelling first, then clearing isLoading in initRequest, lets the new page-1 load pass
        // the isLoading guard. Cancellation does not reach the exception handler, so the old job
        // reports no failure.
        loadJob?.cancel()
        initRequest()
        loadNextPage(++currentPage)
    }

    private fun onRetry() {
        // Leaves currentPage unchanged, so the page that failed is requested again.
        loadNextPage(currentPage)
    }

    /**
     * 加载下一页
     * @param page 加载的页码
     */
    private fun loadNextPage(page: Int) {
        if (isLoading) return //如果正在加载,则不发出新的加载请求
        isLoading = true
        _state.value = _state.value!!.copy(
            headLoading = isFirstPage, //如果是首次请求,开始头部加载
            footLoading = UiFootLoading(footLoadFail = false, footLoadingMore = !isFirstPage) //如果不是首次请求,显示加载更多
        )
        // Logs the failure, then runs onFailure in a new coroutine on viewModelScope, whose main
        // dispatcher keeps LiveData writes on the main thread.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, "貌似出了点问题")
            exception.printStackTrace()
            viewModelScope.launch {
                onFailure(exception)
            }
        }
        loadJob = viewModelScope.launch(handler) {
            val (books, pagination) = withContext(dispatchersProvider.io()) {
                requestTimeline(page)
            }
            onNewBook(books, pagination)
        }
    }

    private fun onNewBook(books: List<BookWithMark>, paging: Pagination) {
        // Takes the server's page number, so the next request continues from it.
        currentPage = paging.currentPage
        val isFirstPage = currentPage == 1
        isLoading = false
        isFailure = false
        isLastPage = !paging.canLoadMore
        var lastTimeline = _state.value!!.items.lastOrNull()
        // On later pages, header tracking continues from the last shown item, so a day that
        // already has a heading is not headed again across a page boundary. The value 0 matches no
        // real month or day.
        var lastMonth = if (isFirstPage) 0 else lastTimeline?.created?.monthValue ?: 0
        var lastDay = if (isFirstPage) 0 else lastTimeline?.created?.dayOfMonth ?: 0
        val items = books.map { book ->
            //在每月及每日的第一条数据上增加日期标头
            val monthFormatter = DateTimeFormatter.ofPattern("M月")
            val dayFormatter = DateTimeFormatter.ofPattern("M月d日")
            val currentYear = LocalDateTime.now().year
            UiTimelineBook(
                book,
                monthHead = if (book.created.monthValue != lastMonth) {
                    lastMonth = book.created.monthValue
                    lastDay = book.created.dayOfMonth
                    if (book.created.year != currentYear) {
                        book.created.format(monthFormatter)
                    } else {
                        book.created.format(dayFormatter)
                    }
                } else {
                    if (book.created.dayOfMonth != lastDay) {
                        lastDay = book.created.dayOfMonth
                        book.created.format(dayFormatter)
                    } else {
                        ""
                    }
                }
            )
        }
        _state.value = _state.value!!.copy(
            headLoading = false,
            footLoading = UiFootLoading(
                noMoreData = isLastPage
            ),
            items = if (isFirstPage) items else _state.value!!.items + items
        )
    }

    /**
     * isFailure keeps canLoadMore false until a page loads or a refresh runs. A NoDataException on
     * page 1 shows the empty footer and on later pages marks the end of the data; any other error
     * shows the retry footer and carries the throwable in an Event.
     */
    internal fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        when {
            failure is NoDataException && isFirstPage -> {
                isLastPage = true
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(footNoData = true)
                )
            }
            failure is NoDataException -> {
                isLastPage = true
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(footNoData = false, noMoreData = true)
                )
            }
            else -> {
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(footLoadFail = true, footLoadingMore = false, footNoData = false),
                    failure = Event(failure)
                )
            }
        }
    }
}
