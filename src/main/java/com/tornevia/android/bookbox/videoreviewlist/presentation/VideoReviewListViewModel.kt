/*
 * Drives a paged list of one video's reviews. UI events enter through handleEvent and turn into
 * page requests made with requestReviews on the IO dispatcher, which update the shared Pagination
 * and the loading flags. A separate flow from getReviews supplies the items that are displayed.
 * Page requests never write items; they only set totals, the head and foot loading state, and
 * failures in listState. Pagination.isLoading keeps requests from overlapping, so it is cleared on
 * both success and failure, while errors from the review flow go to actionState instead.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoreviewlist.usecases.RequestUserReviews

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class VideoReviewListViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getReviews: GetUserReviewsOfVideo,
    internal val requestReviews: RequestUserReviews,
    private val uiMapper: UiReviewMapper
) : ViewModel() {
    private val _listState = MutableLiveData<VideoReviewListViewState>()
    val listState: LiveData<VideoReviewListViewState> get() = _listState

    internal val _actionState = MutableLiveData<VideoReviewListActionState>()
    val actionState: LiveData<VideoReviewListActionState> get() = _actionState

    /**
     * cachedJob holds the review flow collection, and requestJob holds the page request launched
     * by onRequestItems.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null

    /**
     * Starts at 0, so the first valid id always differs from it and starts loading, while
     * repeating the same id does nothing.
     */
    internal var videoId: Long = 0L

    internal val pagination: Pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore

    private var reviews: List<VideoReview> = emptyList()

    init {
        _listState.value = VideoReviewListViewState()
        _actionState.value = VideoReviewListActionState()
    }

    fun handleEvent(event: VideoReviewListEvent) {
        when(event) {
            is VideoReviewListEvent.Initial -> {
                onInitial(event.videoId)
            }
            is VideoReviewListEvent.Refresh -> onRefresh()
            is VideoReviewListEvent.Retry -> onRetry()
            is VideoReviewListEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial(videoId: Long) {
        //如果video不正确, 则返回错误
        if (videoId <= 0L) {
            // An invalid id only shows an error with loading indicators off; nothing is requested
            // and the current videoId is kept.
            val oldState = _listState.value!!
            _listState.value = oldState.copy(
                listHeadLoading = false,
                listFootLoading = UiFootLoading(false, false, true, false),
                failure = Event(Throwable("无效的影片ID"))
            )
            return
        }
        if (this.videoId != videoId) {
            this.videoId = videoId
            loadPage(1)
            subscribeToReviewUpdates()
        }
    }

    private fun subscribeToReviewUpdates() {
        // Cancelling the previous collection stops reviews of an earlier video from replacing the
        // list after the id changes.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getReviews(videoId)
                .catch { e ->
                    _actionState.value = _actionState.value!!.copy(
                        failure = Event(e)
                    )
                }
                .collect {
                    onNewReviewList(it)
                }
        }
    }


    private fun onRefresh() {
        loadPage(1)
    }
    private fun onRetry() {
        // After a failed next page, loadNextPage has already advanced currentPage, so Retry asks
        // for that same page again.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        // For example, with currentPage 2 this moves to 3 and requests page 3; if that page fails,
        // the counter stays at 3.
        if(!pagination.canLoadMore) return
        pagination.currentPage = pagination.currentPage + 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request is running, a refresh only hides the head spinner and is dropped, and
        // later pages are ignored.
        if(pagination.isLoading) {
            //如果刷新时,上次页面还在加载,则不做任何操作
            if (page == 1) {
                val oldState = _listState.value!!
                _listState.value = oldState.copy(
                    listHeadLoading = false
                )
            }
            return
        }
        if(page == 1) {
            //如果发起了一个新的列表加载请求,则之前加载的列表都作废
            requestJob?.cancel()
            // Page 1 resets paging through refresh(), while any other page is written into
            // currentPage before the request reads it.
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if(pagination.isLoading) return
        // The flag is set before the coroutine starts, so an event arriving before the response is
        // rejected by loadPage.
        pagination.isLoading = true
        val oldState = _listState.value!!
        // The first page shows the head spinner and keeps the foot as it was; later pages show the
        // foot spinner instead.
        _listState.value = oldState.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage)
                oldState.listFootLoading
            else
                UiFootLoading(loading = true, retry = false, end = false)
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the new pagination is used; list items come solely from onNewReviewList.
                val (_, newPagination) = withContext(dispatchersProvider.io()) {
                    requestReviews(videoId, pagination.currentPage)
                }
                //更新分页信息
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    totals = newPagination.totals,
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(false, false, pagination.isEmpty, pagination.isEnd)
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Each emission replaces the whole list instead of appending, so paging relies on the flow
     * emitting the full set of reviews.
     */
    internal fun onNewReviewList(reviews: List<VideoReview>) {
        this.reviews = reviews
        val list = reviews.map {
            uiMapper.mapToVideoReviewView(it)
        }
        val oldState = _listState.value!!
        _listState.value = oldState.copy(
            items = list
        )
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading here is what lets a later Retry or Refresh pass the guard in
        // loadPage.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(
                loading = false,
                retry = true,
                end = false
            ),
            failure = Event(failure)
        )
    }
}
