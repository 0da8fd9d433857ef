/*
 * Drives a crew member's video screen. It loads the crew record, pages through that crew's videos,
 * and lets the user follow the crew or single videos. Events enter through handleEvent and go to
 * private handlers, which run use cases on the IO dispatcher and write results into three LiveData
 * streams: header, list and one-off actions. The list content comes only from the getCrewVideos
 * flow, while requestCrewVideos calls move the shared Pagination and fill the footer, totals and
 * crew fields. The first page load and the flow subscription start only after the crew request
 * succeeds.
 */
package com.tornevia.android.bookbox.crewvideos.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.crewvideos.usecases.GetCrewVideos
import com.tornevia.android.bookbox.crewvideos.usecases.RequestCrew
import com.tornevia.android.bookbox.crewvideos.usecases.RequestCrewVideos
import com.tornevia.android.bookbox.crewvideos.usecases.RequestFollowCrew

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class CrewVideosViewModel @Inject constructor(
    private val uiMapper: UiVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    internal val requestCrew: RequestCrew,
    internal val requestFollowCrew: RequestFollowCrew,
    private val getCrewVideos: GetCrewVideos,
    internal val requestCrewVideos: RequestCrewVideos,
    internal val requestFollowVideo: RequestFollowVideo
) : ViewModel() {

    private val _headState = MutableLiveData<CrewVideosHeadState>()
    val headState: LiveData<CrewVideosHeadState> get() = _headState

    private val _listState = MutableLiveData<CrewVideosListState>()
    val listState: LiveData<CrewVideosListState> get() = _listState

    internal val _actionState = MutableLiveData<CrewVideosActionState>()
    val actionState: LiveData<CrewVideosActionState> get() = _actionState

    /**
     * Id of the crew being shown, 0 until onInitial accepts one; a repeated Initial with the same
     * id is ignored, so nothing is requested twice.
     */
    internal var crewId = 0L
    /**
     * Collector of the getCrewVideos flow; it is cancelled before each resubscribe so only one
     * collection feeds the list.
     */
    private var cachedJob : Job? = null
    /**
     * The running page request, cancelled when page 1 is reloaded.
     */
    private var requestJob: Job? = null
    private var crew: VideoCrew? = null
    /**
     * Latest flow emission kept in domain form, so getCurrentVideoMark can find the mark that the
     * UI model lacks.
     */
    private var videos: List<VideoWithMark> = listOf()
    internal var isFollowing = false
    private var followCrewLoading = false
    /**
     * Ids with a follow request in flight; another tap on an id in this set is dropped.
     */
    private var followVideoIds: MutableSet<Long> = mutableSetOf()
    internal val pagination: Pagination = Pagination.build()

    var currentVideo: UiVideo? = null

    /**
     * Every state gets a default here, which is why the later value!!.copy(...) updates always
     * have something to copy.
     */
    init {
        _headState.value = CrewVideosHeadState()
        _listState.value = CrewVideosListState()
        _actionState.value = CrewVideosActionState()
    }

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    val crewIntro: String
        get() = crew?.intro ?: ""

    fun handleEvent(event: CrewVideosEvent) {
        when(event) {
            is CrewVideosEvent.Initial -> onInitial(event.crewId, event.crewName)
            is CrewVideosEvent.Refresh -> onRefresh()
            is CrewVideosEvent.Retry -> onRetry()
            is CrewVideosEvent.RequestMoreItems -> loadNextPage()
            is CrewVideosEvent.FollowVideo -> onFollowVideo(event.videoId)
            is CrewVideosEvent.FollowCrew -> onFollowAuthor()
        }
    }

    /**
     * Finds the entry in videos whose id equals currentVideo's id and returns its mark;
     * currentVideo must be set, present in the last emitted list and carry a non-null mark.
     */
    fun getCurrentVideoMark() : VideoMark = videos.firstOrNull { it.video.id == currentVideo!!.id }!!.mark!!

    private fun onInitial(crewId: Long, crewName: String?) {
        // A non-positive id ends with an empty footer and an error event on the list state, and no
        // request is made.
        if (crewId <= 0) {
            _listState.value = _listState.value!!.copy(
                isLoading = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                event = Event(Throwable("演职员ID = 0"))
            )
            return
        }
        if (this.crewId != crewId) {
            this.crewId = crewId
            _headState.value = _headState.value!!.copy(creditName = crewName)
            onRequestCrew()
        }
    }

    private fun onRequestCrew() {
        viewModelScope.launch {
            try {
                val crew = withContext(dispatchersProvider.io()) { requestCrew(crewId) }
                this@CrewVideosViewModel.crew = crew
                isFollowing = crew.isFollowing
                // The header title becomes the crew type title and name joined by a colon,
                // replacing the name passed in with Initial.
                _headState.value = _headState.value!!.copy(creditName = "${crew.type.title}:${crew.name}")
                // Both the page request and the flow use crewId and the list state copies crew, so
                // they start only once the crew is known.
                loadPage(1)
                subscribeToBooksUpdate()
            } catch (e: Exception) {
                // Crew stays null on failure, so a later Refresh or Retry asks for the crew again
                // instead of loading pages.
                _actionState.value = _actionState.value!!.copy(failure = Event(e))
            }
        }
    }

    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getCrewVideos(crewId).catch {
                _actionState.value = _actionState.value!!.copy(failure = Event(it))
            }.collect(::onNewBookList)
        }
    }

    /**
     * Each emission replaces both the stored domain list and the whole displayed list, mapped item
     * by item.
     */
    internal fun onNewBookList(items: List<VideoWithMark>) {
        videos = items
        val list = items.map { uiMapper.mapToView(it) }
        _listState.value = _listState.value!!.copy(list = list)
    }

    private fun onRefresh() {
        if (crew == null) {
            onRequestCrew()
        } else {
            loadPage(1)
        }
    }

    private fun onRetry() {
        if (crew == null) {
            onRequestCrew()
        } else {
            // Retry repeats the current page rather than page 1, so if page 3 failed, page 3 is
            // requested again.
            loadPage(pagination.currentPage)
        }
    }

    private fun loadNextPage() {
        // Example: with currentPage 2 this moves to 3 and loads page 3; once pagination reports no
        // more pages the call does nothing.
        if (!pagination.canLoadMore) return
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }


    private fun loadPage(page: Int) {
        // A running request is never doubled; for page 1 the list's loading flag is cleared so a
        // refresh spinner stops while the earlier request goes on.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(isLoading = false)
            }
            return
        }
        // Page 1 cancels any earlier page job and resets pagination before requesting; other pages
        // only set the page number.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        val listFootLoading = _listState.value!!.listFootLoading
        // The first page shows the full-screen loading flag and keeps the current footer, and
        // later pages show a loading footer instead.
        _listState.value = _listState.value!!.copy(
            isLoading = pagination.isFirstPage,
            listFootLoading = when {
                pagination.isFirstPage -> listFootLoading
                else -> UiFootLoading(isLoading = true)
            }
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination half of the result is used; list items are set solely by
                // onNewBookList.
                val (_, newPagination) =
                    withContext(dispatchersProvider.io()) {
                        requestCrewVideos(
                            crewId,
                            pagination.currentPage
                        )
                    }
                // Pagination is updated first so the footer's empty and end flags reflect this
                // response.
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    isLoading = false,
                    listFootLoading = UiFootLoading(isEmpty = pagination.isEmpty, isEnd = pagination.isEnd),
                    totals = newPagination.totals,
                    crew = crew
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading lets a Retry or the next page start a new request, and the footer
        // switches to its error look.
        pagination.setFailure(true)
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isLoading = false,
            listFootLoading = UiFootLoading(isError = true),
            event = Event(failure)
        )
    }

    private fun onFollowVideo(id: Long) {
        if (followVideoIds.contains(id)) {
            return
        }
        followVideoIds.add(id)
        // One loading flag in the action state covers every follow request.
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // The flag sent is always true, so this path only follows.
                withContext(dispatchersProvider.io()) { requestFollowVideo(id, true) }
                followVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(loading = false)
            } catch (e: Exception) {
                followVideoIds.remove(id)
                _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }

    private fun onFollowAuthor() {
        if (followCrewLoading) return
        followCrewLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val following = withContext(dispatchersProvider.io()) {
                    // Asks for the opposite of the current state and stores the value the call
                    // returns, rather than assuming the toggle took effect.
                    requestFollowCrew(crewId, !isFollowing)
                }
                followCrewLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                crew = crew?.copy(isFollowing = following)
                isFollowing = following
                // The list state carries the updated crew so the screen can show the new follow
                // state.
                _listState.value = _listState.value!!.copy(crew = crew)
            } catch (e: Exception) {
                // On failure crew and isFollowing keep their old values, so the next tap requests
                // the same change again.
                followCrewLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }
}
