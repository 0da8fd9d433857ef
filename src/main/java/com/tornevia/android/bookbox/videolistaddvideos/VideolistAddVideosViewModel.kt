/*
 * Drives a screen that searches videos page by page and lets the user pick some to add to a video
 * list whose id arrives with the Initial event. Events enter through handleEvent. Search, retry
 * and paging all funnel into loadPage, which calls the search use case on the IO dispatcher,
 * records the outcome in pagingState and publishes items and loading flags through a single
 * StateFlow. Toggled ids are kept in checkedIds and mirrored as Video objects taken from the
 * loaded results. Submit passes those Video objects to the add use case and then invokes the
 * screen's callback.
 */
package com.tornevia.android.bookbox.videolistaddvideos

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videolistaddvideos.usecases.AddVideosUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideolistAddVideosViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val addVideosUseCase: AddVideosUseCase,
    private val requestVideosUseCase: RequestSearchVideosUseCase,
    private val uiMapper: UiVideoMapper,
) : BaseViewModel() {
    /**
     * Only this view model writes the state; the UI observes the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(VideolistAddVideosListUiState())
    val uiState: StateFlow<VideolistAddVideosListUiState> = _uiState.asStateFlow()

    internal val pagingState = PagingState()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * Raw results of every loaded page, in load order; onCheck looks up Video objects here by id.
     */
    private var videos: List<VideoWithMark> = emptyList()
    /**
     * The latest search coroutine, kept so a first-page load can cancel it before a stale query
     * overwrites newer results.
     */
    private var requestJob : Job? = null

    internal var currentQuery: String = ""

    internal var videolistId: Long = 0
    /**
     * checkedIds is the selection shown in the UI; checkedVideo holds the matching Video objects
     * that Submit sends, and onCheck keeps the two in step.
     */
    private val checkedIds = mutableSetOf<Long>()
    internal val checkedVideo = mutableListOf<Video>()

    fun handleEvent(event: VideolistAddVideosEvent) = when (event) {
        is VideolistAddVideosEvent.Initial -> onInitial(event.collectionId)
        is VideolistAddVideosEvent.Search -> onSearch(event.query)
        is VideolistAddVideosEvent.Retry -> onRetry()
        is VideolistAddVideosEvent.RequestMoreItems -> loadNextPage()
        is VideolistAddVideosEvent.Submit -> onSubmit(event.callback)
        is VideolistAddVideosEvent.ToggleSelection -> onCheck(event.id)
        is VideolistAddVideosEvent.ShowSnackbar -> _uiState.update {
            it.copy(snackbarState = event.state)
        }
    }

    private fun onInitial(videolistId: Long) {
        // An id of zero or below shows an error and a snackbar, but execution continues, so the id
        // is still stored below.
        if(videolistId <=0) {
            pagingState.error(NotFoundException(),Pagination.empty())
            _uiState.update { it.copy(
                loadingState = pagingState.loadingState,
                listHeadLoading = false,
                snackbarState = UiSnackbarState("无效的影单ID")
            ) }
        }
        if (this.videolistId != videolistId) {
            this.videolistId = videolistId
        }
    }

    private fun onCheck(videoId: Long) {
        if (checkedIds.contains(videoId)) {
            checkedIds.remove(videoId)
        } else {
            checkedIds.add(videoId)
        }
        // Drop deselected videos, then append newly checked ones found in the loaded results. For
        // example, with checkedVideo [v3], toggling 5 when videos holds 3 and 5 gives [v3, v5];
        // toggling 3 again leaves [v5]. Videos checked under an earlier query stay in the list
        // because only deselection removes them.
        checkedVideo.removeIf { !checkedIds.contains(it.id) }
        // Only add checked videos that are not already collected
        val marks = videos.filter { mark ->
            checkedIds.contains(mark.video.id) && checkedVideo.none { it.id == mark.video.id }
        }
        checkedVideo.addAll(marks.map { it.video })
        // Publish a copy so the state holds a snapshot rather than the mutable set that later
        // toggles change.
        _uiState.update { it.copy(checkedIds = checkedIds.toSet()) }
    }

    private fun onSearch(query: String) {
        // A new query always reloads, cancelling a load in flight; the same query repeats only
        // after an error (and not while loading), so resubmitting an unchanged query while
        // results are shown does nothing.
        if (currentQuery != query || (!pagingState.isLoading && pagingState.isError)) {
            currentQuery = query
            loadPage(1)
        }
    }

    /**
     * Reloads whatever page pagingState reports as current.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() {
        if (pagingState.canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // A later page asked for while loading is dropped; a first-page search goes ahead.
        if (pagingState.isLoading && page != 1) {
            return
        }
        // Cancel the in-flight request so a slower earlier query cannot land after this one.
        if(page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        val firstPage = pagingState.isFirstPage()
        // The first page shows the head loader and keeps the list's loading state; later pages
        // switch the list to Loading.
        _uiState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
                listHeadLoading = firstPage
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (list, pagination) = withContext(ioDispatcher) {
                    requestVideosUseCase(
                        currentQuery,
                        pagingState.currentPage
                    )
                }
                pagingState.success(pagination)
                var items = list.map(uiMapper::mapToView)
                val shownItems=_uiState.value.items
                if(pagingState.isFirstPage()) {
                    videos=list
                }
                else {
                    videos+=list
                    // When appending, items already shown (by equality) are left out. For example,
                    // shown [A, B, C] and a new page [C, D] give [A, B, C, D].
                    val set = items.subtract(shownItems.toSet())
                    items=shownItems+set
                }
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        items = items,
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                // Rethrow cancellation so a superseded request ends quietly instead of reporting
                // an error.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onSubmit(callback: ()->Unit) {
        // Skips empty selections and repeated taps while an add request is still running.
        if (checkedIds.isNotEmpty() && !_uiState.value.actionLoading) {
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        // Sends the collected Video objects rather than the raw ids.
                        addVideosUseCase(videolistId, checkedVideo)
                    }
                    _uiState.update { it.copy(actionLoading = false) }
                    // Brief pause after clearing the loading flag and before handing control back
                    // through the callback.
                    delay(200)
                    callback()
                } catch (exception: Exception) {
                    // On failure the selection is kept, so the user can submit again after reading
                    // the snackbar.
                    _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(exception.message?:"")) }
                }
            }
        }
    }
}
