/*
 * Drives a screen that shows one video list. It loads the list header once, then pages its videos,
 * and handles delete, follow and rename actions. All input enters through handleEvent. Output
 * leaves through three LiveData streams (list, head and action state); each is seeded with a
 * default and then updated by copying its current value. After the header request succeeds, page 1
 * is requested and a flow from getVideos is collected. The rows shown come only from that flow,
 * while page requests only update the shared Pagination counters and the footer state.
 */
package com.tornevia.android.bookbox.videolist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideolist
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideos
import com.tornevia.android.bookbox.videolist.usecases.GetVideos
import com.tornevia.android.bookbox.videolist.usecases.RequestVideolist
import com.tornevia.android.bookbox.videolist.usecases.RequestVideos

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class VideolistViewModel @Inject constructor(
    private val requestVideolist: RequestVideolist,
    private val getVideos: GetVideos,
    private val requestVideos: RequestVideos,
    private val deleteVideolist: DeleteVideolist,
    private val deleteVideos: DeleteVideos,
    private val requestFollowVideo: RequestFollowVideo,
    private val dispatchersProvider: DispatchersProvider,
    private val uiVideoMapper: UiVideoMapper,
) : ViewModel() {

    /**
     * Zero means not yet initialised; onInitial only accepts the first positive id, so later
     * Initial events are ignored.
     */
    private var videolistId: Long = 0
    /**
     * Stays null until the header request succeeds; Refresh and Retry check it to decide whether
     * to fetch the header again or just reload a page.
     */
    private var videolist: Videolist? = null
    private var isVideolistOwner = false

    private val _listState = MutableLiveData<VideolistListState>()
    val listState: LiveData<VideolistListState> get() = _listState
    private val _headState = MutableLiveData<VideolistHeadState>()
    val headState: LiveData<VideolistHeadState> get() = _headState
    private val _actionState = MutableLiveData<VideolistActionState>()
    val actionState: LiveData<VideolistActionState> get() = _actionState

    /**
     * Shared paging state: loadPage, onRequestItems and onLoadPageFailure read and write
     * currentPage, isLoading and isFailure, and update() merges in the counters returned with each
     * page.
     */
    private val pagination: Pagination = Pagination.build()
    val canLoadMore: Boolean get() = pagination.canLoadMore
    /**
     * Latest items from the getVideos flow, kept so currentVideoMark can look up a mark by video
     * id.
     */
    private var videos: List<VideoWithMark> = listOf()

    /**
     * Seeding every stream here lets the rest of the class use value!! with copy() without null
     * checks.
     */
    init {
        _listState.value = VideolistListState()
        _headState.value = VideolistHeadState()
        _actionState.value = VideolistActionState()
    }

    fun handleEvent(event: VideolistEvent) {
        when(event) {
            is VideolistEvent.Initial -> onInitial(event.listId, event.listName)
            is VideolistEvent.Refresh -> onRefresh()
            is VideolistEvent.Retry -> onRetry()
            is VideolistEvent.RequestMoreItems -> loadNextPage()
            is VideolistEvent.DeleteVideolist -> onDeleteVideolist()
            is VideolistEvent.DeleteVideo -> onDeleteVideo(event.videoId)
            is VideolistEvent.FollowVideo -> onFollowVideo(event.videoId)
            is VideolistEvent.Rename -> onRename(event.newName)
        }
    }

    /**
     * Only the page request is tracked, so loadPage(1) can cancel an older page request before
     * starting over.
     */
    private var requestJob: Job? = null

    var currentVideo: UiVideo? = null

    /**
     * Throws if currentVideo is null, if no item in videos has its id, or if that item has no
     * mark; set currentVideo to a row from the current list before reading this.
     */
    val currentVideoMark: VideoMark get() = videos.find { it.video.id == currentVideo!!.id }!!.mark!!

    private fun onInitial(videolistId: Long, title: String) {
        // A non-positive id ends loading at once and shows an empty footer with a failure event;
        // no request is made.
        if (videolistId <= 0) {
            return _listState.run {
                value = value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(isEmpty = true),
                    failure  = Event(Throwable("无效的片单ID"))
                )
            }
        }
        if (this.videolistId == 0L) {
            this.videolistId = videolistId
            _headState.value = _headState.value!!.copy(title = title)
            onRequestVideolist()
        }
    }

    private fun onRefresh() {
        if (videolist == null) {
            onRequestVideolist()
        } else {
            loadPage(1)
        }
    }

    /**
     * Retry repeats the page that failed: if page 3 fails, currentPage is still 3 and page 3 is
     * requested again, whereas Refresh starts over at page 1.
     */
    private fun onRetry() {
        if (videolist == null) {
            onRequestVideolist()
        } else {
            loadPage(pagination.currentPage)
        }
    }

    /**
     * Guards onDeleteVideolist against starting a second delete while one is in flight.
     */
    private var actionLoading = false

    private fun onRequestVideolist() {
        viewModelScope.launch {
            try {
                videolist = withContext(dispatchersProvider.io()) {
                    requestVideolist(videolistId)
                }.also {
                    isVideolistOwner = it.isOwner
                }
                // The title from the response replaces the one passed in with Initial.
                _headState.value = _headState.value!!.copy(
                    title = videolist!!.title,
                    isOwner = Event(isVideolistOwner)
                )
                // subscribeToVideosUpdate suspends while it collects, so it has to come after
                // loadPage(1); this coroutine stays busy for as long as the flow keeps emitting.
                loadPage(1)

                // 订阅更新
                subscribeToVideosUpdate()

            } catch (e: Exception) {
                // A header failure is reported through actionState, and videolist stays null so
                // Refresh or Retry will request the header again.
                _actionState.value = _actionState.value!!.copy(error = Event(e))
            }
        }
    }

    private suspend fun subscribeToVideosUpdate() {
        // A flow error is reported through actionState and ends collection, so no further row
        // updates arrive.
        getVideos(videolistId)
            .catch { e -> _actionState.value = _actionState.value!!.copy(error = Event(e)) }
            .collect {
                onNewVideoList(it)
            }
    }

    private fun loadNextPage() {
        // Example: with currentPage 2 the counter becomes 3 and page 3 is requested.
        if(!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    /**
     * While a request runs, a call does nothing except, for page 1, turn off the head spinner so a
     * refresh indicator does not stay on. Otherwise page 1 cancels any earlier job and resets the
     * counters via refresh(), and any other page is written into currentPage.
     */
    private fun loadPage(page: Int) = if (pagination.isLoading) {
        if (page == 1) _listState.value = _listState.value!!.copy(listHeadLoading = false)
        // Gives this branch a Unit value to match the other branch of the expression body.
        Unit
    } else {
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // isLoading is set before the coroutine starts, so a repeated call returns here until the
        // request finishes or fails.
        if(pagination.isLoading) return
        pagination.isLoading = true
        // On page 1 the head spinner shows and the footer keeps its previous state; on later pages
        // the footer shows a spinner instead.
        val uiFootLoading: UiFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) uiFootLoading else UiFootLoading(isLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The first component of the result is discarded, because the rows arrive
                    // through the getVideos flow; the second shadows the pagination field, hence
                    // the qualified this@ references below.
                    requestVideos(videolistId, pagination.currentPage)
                }.also { (_, pagination) ->
                    this@VideolistViewModel.pagination.update(pagination)

                    // The footer's empty and end flags come from the merged field, while totals
                    // comes straight from the response.
                    _listState.value = _listState.value!!.copy(
                        listHeadLoading = false,
                        listFootLoading = UiFootLoading(
                            isEmpty = this@VideolistViewModel.pagination.isEmpty,
                            isEnd = this@VideolistViewModel.pagination.isEnd
                        ),
                        totals = pagination.totals,
                        videolist = videolist,
                        isVideolistOwner = isVideolistOwner
                    )
                    // Clearing isLoading last lets the next loadNextPage or loadPage call go
                    // ahead.
                    this@VideolistViewModel.pagination.isLoading = false
                }
            } catch (e: Exception) {
                onLoadPageFailure(e)
            }
        }
    }

    private fun onNewVideoList(items: List<VideoWithMark>) {
        videos = items
        val uiVideoList = items.map { uiVideoMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(videos = uiVideoList)
    }

    private fun onLoadPageFailure(failure: Throwable) {
        // Clearing isLoading lets Retry request the same page again, while the footer switches to
        // its error state.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(isError = true),
            failure = Event(failure)
        )
    }

    private fun onDeleteVideolist() {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteVideolist(videolistId)
                }
                // The flag is reset on both paths before publishing, so a later delete can run.
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(isLoading = false, success = Event(VideolistActionState.Success.DELETE_VIDEOLIST))
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(isLoading = false, error = Event(e))
            }
        }
    }

    /**
     * Ids with a delete in flight: a repeat tap on the same video is ignored, while other ids may
     * be deleted at the same time.
     */
    private val deleteVideoIds = mutableSetOf<Long>()
    private fun onDeleteVideo(id: Long) {
        if (deleteVideoIds.contains(id)) return
        deleteVideoIds.add(id)
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteVideos(videolistId, listOf(id))
                }
                deleteVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false, success = Event(VideolistActionState.Success.DELETE_VIDEOS))
            } catch (e: Exception) {
                deleteVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false, error = Event(e))
            }
        }
    }

    /**
     * Ids with a follow request in flight, deduplicated the same way as deleteVideoIds.
     */
    private val followVideoIds = mutableSetOf<Long>()
    private fun onFollowVideo(id: Long) {
        if (followVideoIds.contains(id)) return
        followVideoIds.add(id)
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideo(id, true)
                }
                followVideoIds.remove(id)
                // Success only clears the loading flag; unlike the deletes, it emits no success
                // event.
                _actionState.value = _actionState.value!!.copy(isLoading = false)
            } catch (e: Exception) {
                followVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false, error = Event(e))
            }
        }
    }

    private fun onRename(newName: String) {
        // Rename is applied locally only, with no request; if the header has not loaded, videolist
        // stays null but the head title still changes.
        videolist = videolist?.copy(title = newName)
        _headState.value = _headState.value!!.copy(title = newName)
        _listState.value = _listState.value!!.copy(videolist = videolist)
    }
}
