/*
 * Backs a screen listing the user's followed videos, filtered by status and ordered by sort, and
 * exposes head, list and action state as LiveData. Two coroutine paths feed the list: a flow
 * collected in subscribeToVideoUpdates replaces the displayed items whenever it emits, while paged
 * requests in onRequestItems only advance pagination and the loading and footer flags. Every
 * status or sort change restarts both paths. The Initial event must arrive before any other event
 * that reads currentStatus, because that property is lateinit. Follow requests run separately and
 * report through actionState.
 */
package com.tornevia.android.bookbox.videohome.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.EpoxyVideoListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videohome.usecases.GetUserFollowedVideos
import com.tornevia.android.bookbox.videohome.usecases.RequestUserFollowedVideos

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class VideoHomeViewModel @Inject constructor(
    private val uiVideoMapper: UiVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: Preferences,
    private val getUserFollowedVideos: GetUserFollowedVideos,
    private val requestUserFollowedVideos: RequestUserFollowedVideos,
    private val requestFollowVideo: RequestFollowVideo
) : ViewModel() {

    // States
    private val _headState = MutableLiveData<EpoxyHeadState>()
    val headState: LiveData<EpoxyHeadState> get() = _headState

    private val _listState = MutableLiveData<EpoxyVideoListState>()
    val listState: LiveData<EpoxyVideoListState> get() = _listState

    private val _actionState = MutableLiveData<VideoHomeActionState>()
    val actionState: LiveData<VideoHomeActionState> get() = _actionState

    // Current state
    private var currentVideo: UiVideo? = null
    private var videos: List<VideoWithMark> = emptyList()
    /**
     * Stays unset until the first Initial event, so a SelectedStatus, Retry or page request
     * arriving earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentStatus: Status
    /**
     * Public and writable, so setting it from outside changes the sort used by the next request or
     * subscription without updating head state or reloading.
     */
    var currentSort = Sort.CREATED_DESC
    private val pagination: Pagination

    // Cached jobs
    private var cachedJob: Job? = null
    /**
     * Cancelled only when a page-1 load starts.
     */
    private var requestJob: Job? = null

    // Ids of videos with a follow request in flight, to ignore duplicate events
    private var followVideoIds = mutableSetOf<Long>()

    /**
     * Seeds each LiveData with a default value; every later `.value!!` relies on this. The
     * pagination val is also assigned here.
     */
    init {
        _headState.value = EpoxyHeadState()
        _listState.value = EpoxyVideoListState()
        _actionState.value = VideoHomeActionState()
        pagination = Pagination.build()
    }

    // Pagination
    val canLoadMore: Boolean get() = pagination.canLoadMore

    // Others
    fun getCurrentVideo(): UiVideo? = currentVideo
    fun setCurrentVideo(video: UiVideo?) { currentVideo = video }

    fun getCurrentListStyle(): ListStyle = preferences.getListStyle()

    fun handleEvent(event: VideoHomeEvent) {
        when (event) {
            is VideoHomeEvent.Initial -> onInitial(event.status)
            is VideoHomeEvent.SelectedStatus -> onSelectedNewStatus(event.status)
            is VideoHomeEvent.SelectedSort -> onSelectedNewSort(event.sort)
            is VideoHomeEvent.Refresh -> onRefresh()
            is VideoHomeEvent.Retry -> onRetry()
            is VideoHomeEvent.RequestMoreVideos -> loadNextPage()
            is VideoHomeEvent.FollowVideo -> onFollowVideo(event.videoId)
            is VideoHomeEvent.SetListStyle -> onSetListStyle(event.style)
        }
    }

    /**
     * Throws NullPointerException if no current video is set, if that id is not in the last
     * emitted list, or if its mark is null.
     */
    fun getCurrentVideoMark(): VideoMark =
        videos.find { it.video.id == currentVideo!!.id }!!.mark!!

    private fun onInitial(status: Status) {
        // A repeated Initial with the same status, for example after the view is recreated, keeps
        // the existing list instead of reloading.
        if (!::currentStatus.isInitialized || currentStatus != status) {
            currentStatus = status
            _headState.value = _headState.value!!.copy(status = status)
            loadPage(1)
            subscribeToVideoUpdates()
        }
    }

    private fun onSelectedNewStatus(status: Status) {
        // Status changes are dropped while a page request is in flight, so the head keeps showing
        // the old status.
        if (pagination.isLoading) return
        if (currentStatus != status) {
            currentStatus = status
            _headState.value = _headState.value!!.copy(status = status)
            loadPage(1)
            subscribeToVideoUpdates()
        }
    }

    private fun onSelectedNewSort(sort: Sort) {
        if (pagination.isLoading) return
        if (currentSort != sort) {
            currentSort = sort
            _headState.value = _headState.value!!.copy(sort = sort)
            loadPage(1)
            // The flow captures status and sort when it is launched, so it must be relaunched to
            // reflect the new sort.
            subscribeToVideoUpdates()
        }
    }


    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Re-requests the page that failed. For example, if page 3 failed, currentPage is still 3
        // and page 3 is requested again.
        loadPage(pagination.currentPage)
    }

    private fun subscribeToVideoUpdates() {
        // Cancelling first keeps a single collector writing the list, so a stale status or sort
        // cannot overwrite it.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getUserFollowedVideos(currentStatus, currentSort)
                .catch { _actionState.value = _actionState.value!!.copy(event = Event(it)) }
                .collect { onNewVideoList(it) }
        }
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The page number is incremented before the request, so a failed page 3 is retried as page
        // 3 instead of page 4.
        pagination.currentPage = pagination.currentPage + 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            // A refresh that arrives during a load does not queue. It only clears the full-screen
            // loading flag, such as a pull-to-refresh indicator.
            if (page == 1) _listState.value = _listState.value!!.copy(isLoading = false)
            return
        }

        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()

        } else pagination.currentPage = page

        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        val footLoading = _listState.value!!.listFootLoading
        // For the first page only the full-screen loader shows and the footer is left unchanged.
        // Later pages instead show a loading footer under the list.
        _listState.value = _listState.value!!.copy(
            isLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) footLoading else UiFootLoading(
                isLoading = true
            )
        )

        requestJob = viewModelScope.launch {
            try {
                // Only the page data from the result is used; the items reach the screen through
                // the collected flow.
                val (_, pageData) = withContext(dispatchersProvider.io()) {
                    requestUserFollowedVideos(
                        status = currentStatus,
                        sort = currentSort,
                        page = pagination.currentPage
                    )
                }

                // Pagination is updated before the footer is built, because the footer reads its
                // isEmpty and isEnd values.
                pagination.update(pageData)

                _listState.value = _listState.value!!.copy(
                    isLoading = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isReachEnd = pagination.isEnd
                    )
                )
                // Cleared only after the state is published. On an exception, onFailure clears it
                // instead, so a later request is not blocked.
                pagination.isLoading = false
            } catch (ex: Exception) {
                onFailure(ex)
            }
        }
    }

    private fun onNewVideoList(items: List<VideoWithMark>) {
        // The raw marked list is kept so getCurrentVideoMark can look up marks that the UI models
        // do not carry.
        videos = items
        _listState.value = _listState.value!!.copy(
            list = items.map { uiVideoMapper.mapToView(it) }
        )
    }

    private fun onFailure(failure: Throwable) {
        // The error footer lets Retry reload the same page. The Event wraps the throwable so it is
        // delivered once.
        pagination.failure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isLoading = false,
            listFootLoading = UiFootLoading(hasError = true),
            event = Event(failure)
        )
    }

    private fun onFollowVideo(id: Long) {
        // An id already in flight is ignored. It is removed on both success and failure, so the
        // same video can be requested again afterwards.
        if (followVideoIds.contains(id)) return
        followVideoIds.add(id)
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideo(id, true)
                }
                followVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false)
            } catch (ex: Exception) {
                followVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false, event = Event(ex))
            }
        }
    }

    /**
     * The style is only persisted; no LiveData emits. Callers read it back through
     * getCurrentListStyle.
     */
    private fun onSetListStyle(style: ListStyle) { preferences.setListStyle(style) }
}
