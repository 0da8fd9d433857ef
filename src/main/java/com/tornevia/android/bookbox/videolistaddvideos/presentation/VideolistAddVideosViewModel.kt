/*
 * Drives a screen for picking videos to add to a videolist: it searches followed videos page by
 * page, tracks which ones the user checks, and submits the checked ones. Events enter through
 * handleEvent and are routed to private handlers. Loads go through loadPage, which cancels an
 * older request when page one is asked for and publishes results to three StateFlows. The list
 * flow carries items, loading state and checked ids; the bottom flow carries the checked count and
 * submit progress; the action flow carries one-shot errors and the submit outcome. The raw videos
 * list, checked ids, query and the videolist id stored by Initial are shared state that Submit
 * reads.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedVideos
import com.tornevia.android.bookbox.videolistaddvideos.usecases.AddVideos

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VideolistAddVideosViewModel @Inject constructor(
    private val addVideos: AddVideos,
    private val requestVideos: RequestSearchUserFollowedVideos,
    private val dispatchersProvider: DispatchersProvider,
    private val uiMapper: UiVideoMapper,
) : ViewModel() {
    /**
     * Holds the latest load so that a new first-page request can cancel it; submit coroutines are
     * not stored here.
     */
    private var requestJob: Job? = null
    /**
     * Stays zero until Initial sets it. Initial reloads only when the id changes, so repeating
     * Initial with the same id does nothing.
     */
    private var videolistId: Long = 0

    private val _listState = MutableStateFlow(VideolistAddVideosListUiState())
    val listState: StateFlow<VideolistAddVideosListUiState> = _listState.asStateFlow()

    private val _bottomState = MutableStateFlow(VideolistAddVideosBottomUiState())
    val bottomState: StateFlow<VideolistAddVideosBottomUiState> = _bottomState.asStateFlow()

    private val _actionState = MutableStateFlow(VideolistAddVideosActionUiState())
    val actionState: StateFlow<VideolistAddVideosActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Raw domain results are kept alongside the UI items because Submit needs VideoWithMark.video
     * for the checked ids, not the UI models.
     */
    private var videos = emptyList<VideoWithMark>()

    private var currentQuery: String = ""
    /**
     * Kept across searches, so a video checked under one query stays checked after the query
     * changes.
     */
    private val checkedIds = mutableSetOf<Long>()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    fun handleEvent(event: VideolistAddVideosEvent) {
        when (event) {
            is VideolistAddVideosEvent.Initial -> onInitial(event.videolistId)
            is VideolistAddVideosEvent.Search -> onSearch(event.query)
            is VideolistAddVideosEvent.CheckVideo -> onCheckVideo(event.videoId)
            is VideolistAddVideosEvent.Submit -> onSubmit()
            is VideolistAddVideosEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is VideolistAddVideosEvent.Retry -> onRetry()
        }
    }

    private fun onInitial(videolistId: Long) {
        // A non-positive id publishes a not-found loading state and an error event before the id
        // comparison below runs.
        if (videolistId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(loadingState = pagingState.loadingState)
            }
            _actionState.update {
                it.copy(
                    firstPage = false,
                    error = Event(Throwable("无效的影单ID"))
                )
            }
        }
        if (this.videolistId != videolistId) {
            this.videolistId = videolistId
            loadPage(1)
        }
    }

    private fun onCheckVideo(videoId: Long) {
        // Toggles membership. The list flow gets a copy, so later changes to this mutable set do
        // not alter a state already emitted.
        if (checkedIds.contains(videoId)) {
            checkedIds.remove(videoId)
        } else {
            checkedIds.add(videoId)
        }
        _bottomState.update { it.copy(checkedCount = checkedIds.size) }
        _listState.update {
            it.copy(checkedIds = checkedIds.toSet())
        }
    }

    private fun onSearch(query: String) {
        // A new query always reloads; the same query is resent only after an error and not while
        // loading, so repeated identical submits do nothing.
        if (currentQuery != query ||
            (!pagingState.isLoading() && pagingState.isError())) {
            currentQuery = query
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads whatever page pagingState last recorded, whether the failure happened on page
        // one or on a later page.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Later pages arriving mid-load are dropped rather than queued; a first page goes ahead.
        if (pagingState.isLoading() && page != 1) {
            return
        }
        if (page == 1) {
            // Cancelling makes the older coroutine throw CancellationException, which the catch
            // below rethrows, so a superseded search never shows up as an error.
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _actionState.update { it.copy(firstPage = pagingState.isFirstPage()) }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) {
                    it.loadingState // keep lastState
                } else LoadingState.Loading
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The page is read back from pagingState here rather than taken from the page
                // argument, so it follows whatever pagingState.loadPage recorded.
                val (response, pagination) = withContext(dispatchersProvider.io()) {
                    requestVideos(currentQuery, pagingState.currentPage)
                }
                pagingState.success(pagination)
                val videoViews = response.map(uiMapper::mapToView)
                val currentVideos: List<UiVideo> = _listState.value.items
                // Page one replaces both lists, the raw one keeping checked videos; later pages
                // append to them.
                val newItems: List<UiVideo> = if (pagingState.isFirstPage()) {
                    // Example: with checked ids {5}, old videos [5, 6] and a new response [6, 7],
                    // videos becomes [6, 7, 5]. Video 5 can still be submitted even though the new
                    // list no longer shows it.
                    videos = response + videos.filter { old ->
                        checkedIds.contains(old.video.id) &&
                            response.none { it.video.id == old.video.id }
                    }
                    videoViews
                } else {
                    videos = videos + response
                    // Set difference by UiVideo equality drops items already shown. The raw list
                    // still appends duplicates, which Submit removes with distinctBy.
                    val newVideos = videoViews.subtract(currentVideos.toSet())
                    currentVideos + newVideos
                }
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = newItems
                    )
                }
                _actionState.update {
                    it.copy(firstPage = false)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        firstPage = false,
                        error = Event(e)
                    )
                }
            }
        }
    }

    private fun onSubmit() {
        // The bottom loading flag blocks a second submit while one is running, and an empty
        // selection submits nothing.
        if (checkedIds.isNotEmpty() && !_bottomState.value.loading) {
            _bottomState.update { it.copy(loading = true) }
            _actionState.update { it.copy(submitting = true) }
            viewModelScope.launch {
                try {
                    // Only the raw list is searched, so a checked id with no loaded video is left
                    // out of the request.
                    val validVideos = videos.filter { checkedIds.contains(it.video.id) }
                        .distinctBy { it.video.id }
                        .map(VideoWithMark::video)
                    withContext(dispatchersProvider.io()) {
                        addVideos(videolistId, validVideos)
                    }
                    _bottomState.update { it.copy(loading = false) }
                    // Success sets submitted for the screen to react to. The error branch instead
                    // sends an Event and leaves submitted unchanged.
                    _actionState.update { it.copy(submitting = false, submitted = true) }
                } catch (e: Exception) {
                    _actionState.update {
                        it.copy(
                            submitting = false,
                            error = Event(e)
                        )
                    }
                    _bottomState.update { it.copy(loading = false) }
                }
            }
        }
    }
}
