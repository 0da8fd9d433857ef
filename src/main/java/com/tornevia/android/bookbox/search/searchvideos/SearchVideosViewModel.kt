/*
 * Runs the video tab of a search screen. Search, next-page and retry events all go into one paging
 * loader. It calls the followed-videos search use case on the IO dispatcher, maps the results to
 * UI models, and publishes them through a list state flow and an action state flow. PagingState
 * holds the page and loading status that every load shares, and a first-page load cancels the
 * request job in flight. Follow requests run on their own, guarded by a set of video ids.
 */
package com.tornevia.android.bookbox.search.searchvideos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.SearchActionUiState
import com.tornevia.android.bookbox.search.SearchTab
import com.tornevia.android.bookbox.search.SearchVideoListUiState
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedVideos

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchVideosViewModel @Inject constructor(
    private val uiVideoMapper: UiVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchVideos: RequestSearchUserFollowedVideos,
    private val requestFollowVideoUseCase: RequestFollowVideoUseCase,
) : ViewModel() {
    private var requestJob: Job? = null
    private val _listState = MutableStateFlow(SearchVideoListUiState())
    val listState: StateFlow<SearchVideoListUiState> = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(SearchActionUiState())
    val actionState: StateFlow<SearchActionUiState> = _actionState.asStateFlow()
    private val pagingState = PagingState()
    val canLoadMore: Boolean get() = pagingState.canLoadMore
    private var query = ""
    private val followIds = mutableSetOf<Long>()
    /**
     * Searches sent while another tab is current are dropped by comparing against this tab.
     */
    private val myTab = SearchTab.VIDEO

    fun handleEvent(event: SearchVideosEvent) {
        when (event) {
            is SearchVideosEvent.Search -> onSearch(event.query, event.currentTab)
            is SearchVideosEvent.RequestMoreItems -> loadNextPage()
            is SearchVideosEvent.Retry -> onRetry()
            is SearchVideosEvent.FollowVideo -> onFollowVideo(event.videoId)
        }
    }

    private fun onSearch(query: String, currentTab: SearchTab) {
        // Drops blank queries and repeats of the last accepted query, so typing "cats" twice loads
        // page 1 only once.
        if (query.isBlank() || query == this.query || currentTab != myTab) return
        this.query = query
        loadPage(1)
    }

    private fun onRetry() {
        // Re-requests pagingState.currentPage instead of advancing it.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // While a page request is in flight every further request returns here, except a
        // first-page load, which replaces the request in flight.
        if (pagingState.isLoading && page != 1) return
        // Cancelling the previous job stops an older query's results from overwriting the list for
        // the new query.
        if(page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update {
            // Only a first-page load raises isSearching. Later pages show progress through the
            // list's Loading state instead, while a first-page load keeps the list's existing
            // loading state.
            it.copy(isSearching = pagingState.isFirstPage)
        }
        _listState.update {
            it.copy(loadingState = if (pagingState.isFirstPage) it.loadingState else LoadingState.Loading)
        }
        requestJob = viewModelScope.launch {
            try {
                val (items, pagination) = withContext(dispatchersProvider.io()) {
                    requestSearchVideos(
                        query = query,
                        page = pagingState.currentPage,
                    )
                }
                pagingState.success(pagination)
                val uiItems = items.map(uiVideoMapper::mapToView)
                val currentItems = _listState.value.items
                // Append only the items not already shown
                val nextItems = if (pagination.isStart) uiItems else {
                    // subtract keeps the new page's order and drops items equal to ones already
                    // listed. For example, current [A, B] plus page [B, C] gives [A, B, C]. A
                    // start page replaces the list outright.
                    val dups = uiItems.subtract(currentItems.toSet())
                    currentItems + dups
                }
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = nextItems,
                    )
                }
                _actionState.update {
                    it.copy(
                        isSearching = false,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancellation caused by a newer first-page load skips the
                // generic handler below and is not reported as a failure.
                throw e
            } catch (e: Exception) {
                // The error is recorded in PagingState, and the exception is placed on the action
                // state wrapped in an Event.
                pagingState.error(e)
                _listState.update {
                    it.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update {
                    it.copy(failure = Event(e), isSearching = false)
                }
            }
        }
    }

    private fun onFollowVideo(videoId: Long) {
        // A video whose follow request is still running is ignored. Its id is removed on both
        // success and failure, so a later tap can request it again.
        if(followIds.contains(videoId))return
        followIds.add(videoId)
        _actionState.update {
            // isLoading is one flag for all follow requests, and whichever request finishes sets
            // it back to false.
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideoUseCase(id = videoId, like = true)
                }
                followIds.remove(videoId)
                _actionState.update {
                    it.copy(isLoading = false)
                }
            } catch (e: Exception) {
                followIds.remove(videoId)
                _actionState.update {
                    it.copy(isLoading = false, failure = Event(e))
                }
            }
        }
    }
}
