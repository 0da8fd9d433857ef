/*
 * Drives the user's video review list by sending page requests and showing whatever the stored
 * review stream emits. handleEvent turns each UserReviewEvent into a call to loadPage. loadPage
 * runs requestReviews on the IO dispatcher and uses only the pagination it returns. The review
 * items come through the getReviews flow, which onNewReviewList maps into UI models. PagingState
 * is shared by both paths: it blocks overlapping loads and decides when the list counts as loaded.
 */
package com.tornevia.android.bookbox.userreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.userreview.usecases.GetUserVideoReviewList
import com.tornevia.android.bookbox.userreview.usecases.RequestUserVideoReviewList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserVideoReviewsViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestReviews: RequestUserVideoReviewList,
    private val getReviews: GetUserVideoReviewList,
    private val uiMapper: UiReviewMapper,
): ViewModel() {
    /**
     * Holds the latest page request so that a reload from page 1 can cancel it.
     */
    private var requestJob: Job? = null

    private val _listState = MutableStateFlow(ListUiState())
    val listState: StateFlow<ListUiState> = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    private var reviews = emptyList<VideoReview>()

    private val myPage = LibraryHomePage.REVIEW

    fun handleEvent(event: UserReviewEvent) {
        when(event) {
            is UserReviewEvent.Initial -> onInitial(event.page)
            is UserReviewEvent.Refresh -> onRefresh()
            is UserReviewEvent.Retry -> onRetry()
            is UserReviewEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onInitial(page: LibraryHomePage) {
        // Work starts only while the list is still NotYet and only for the review page, so Initial
        // events for other home pages are ignored.
        if (_listState.value.loadingState == LoadingState.NotYet && page == myPage) {
            subscribeToReviewUpdates()
            loadPage(page = 1)
        }
    }

    private fun subscribeToReviewUpdates() {
        viewModelScope.launch {
            // A failure in the stream is sent to actionState as a one-off Event, and the
            // collection ends there.
            getReviews()
                .catch { ex -> _actionState.update { it.copy(event = Event(ex)) } }
                .collect { items -> onNewReviewList(items) }
        }
    }

    private fun onRefresh() = loadPage(page = 1)

    /**
     * Retry asks again for pagingState.currentPage, the page number the last request used.
     */
    private fun onRetry() = loadPage(page = pagingState.currentPage)

    /**
     * For example, if currentPage is 2, the next request asks for page 3.
     */
    private fun loadNextPage() = loadPage(page = pagingState.currentPage + 1)

    private fun loadPage(page: Int) {
        // Requests that arrive while a load is already running are dropped instead of queued.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update { it.copy(isFirstPage = pagingState.isFirstPage) }
        // On the first page the list keeps its current loading state, and only later pages switch
        // to Loading.
        _listState.update { it.copy(loadingState = if (pagingState.isFirstPage) it.loadingState
        else LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestReviews(page = pagingState.currentPage)
                }
                // The items part of the result is discarded because the list arrives separately
                // through getReviews.
                val (_, pagination) = result
                pagingState.success(pagination)
                _actionState.update { it.copy(isFirstPage = false) }
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    totals = pagination.totals,
                ) }
            } catch (e: Exception) {
                // A cancelled request also lands here, since CancellationException is an
                // Exception.
                pagingState.error(e)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(event = Event(e), isFirstPage = false) }
            }
        }
    }

    private fun onNewReviewList(items: List<VideoReview>) {
        reviews = items
        val uiModels = items.map { item ->
            val hasVideo = item.videoId > 0L && item.videoTitle.isNotBlank()
            uiMapper.mapVideoReview(item, hasVideo)
        }
        _listState.update { it.copy(
            loadingState = if (pagingState.loadingState is LoadingState.Success)
                LoadingState.Success(isEmpty = items.isEmpty())
            else it.loadingState,
            reviews = uiModels,
        ) }
    }
}
