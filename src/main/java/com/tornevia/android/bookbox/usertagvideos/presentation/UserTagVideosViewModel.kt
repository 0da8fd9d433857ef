/*
 * Drives a screen that lists the videos for one user tag. Events enter through handleEvent. Page
 * requests run on the IO dispatcher and update only pagination, list and head state, while the
 * video items come from a separately collected flow. Both paths read tag and currentSort, so both
 * are restarted together on the first valid tag and on every sort change. Pagination.isLoading
 * gates all loads: it is set before a request and cleared on success or in onFailure. Three
 * LiveData streams carry head, list and action state, and each is seeded in init.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.Sort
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
import com.tornevia.android.bookbox.usertagvideos.usecases.GetUserTagVideos
import com.tornevia.android.bookbox.usertagvideos.usecases.RequestUserTagVideos

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class UserTagVideosViewModel @Inject constructor(
    private val getTagVideos: GetUserTagVideos,
    internal val requestTagVideos: RequestUserTagVideos,
    internal val requestFollowVideo: RequestFollowVideo,
    private val dispatchersProvider: DispatchersProvider,
    private val uiVideoMapper: UiVideoMapper
) : ViewModel() {

    private val _headState = MutableLiveData<EpoxyHeadState>()
    val headState: LiveData<EpoxyHeadState> get() = _headState
    private val _listState = MutableLiveData<EpoxyVideoListState>()
    val listState: LiveData<EpoxyVideoListState> get() = _listState
    internal val _actionState = MutableLiveData<UserTagVideosActionState>()
    val actionState: LiveData<UserTagVideosActionState> get() = _actionState

    /**
     * Holds the collection of the video flow. It is cancelled and replaced on each resubscribe, so
     * only the flow for the current sort feeds the list.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    internal val pagination = Pagination.build()

    /**
     * An empty tag means the screen has not been initialised yet, and onInitial relies on that to
     * ignore repeated Initial events.
     */
    private var tag: String = ""
    /**
     * Holds the last list emitted by the flow, which currentVideoMark searches.
     */
    private var videos = emptyList<VideoWithMark>()
    var currentVideo: UiVideo? = null

    val canLoadMore: Boolean get() = pagination.canLoadMore

    var currentSort = Sort.CREATED_DESC

    /**
     * Every later update uses value!!.copy, so these seeds must exist before any event is handled.
     */
    init {
        _headState.value = EpoxyHeadState(currentSort = currentSort)
        _listState.value = EpoxyVideoListState()
        _actionState.value = UserTagVideosActionState()
    }

    /**
     * Throws if currentVideo is null, its id is absent from the last emitted list, or that entry
     * has no mark. Set currentVideo from an item in the current list before reading this.
     */
    val currentVideoMark: VideoMark
        get() = videos.find { it.video.id == currentVideo!!.id }!!.mark!!

    fun handleEvent(event: UserTagVideosEvent) {
        when (event) {
            is UserTagVideosEvent.Initial -> onInitial(event.tag)
            is UserTagVideosEvent.Refresh -> onRefresh()
            is UserTagVideosEvent.Retry -> onRetry()
            is UserTagVideosEvent.SelectedSort -> onSelectedNewSort(event.sort)
            is UserTagVideosEvent.RequestMoreItems -> loadNextPage()
            is UserTagVideosEvent.FollowVideo -> onFollowVideo(event.videoId)
        }
    }

    private fun onInitial(tag: String) {
        // A blank tag sets an empty main footer and an error, and starts no request or
        // subscription.
        if (tag.isBlank()) {
            _listState.value = _listState.value!!.copy(
                isRefreshing = false,
                listFootLoading = UiFootLoading(mainEmpty = true),
                viewError = Event(Throwable("标签名称为空"))
            )
            return
        }
        // Only the first non-blank tag is used. A later Initial, even one with a different tag,
        // starts nothing.
        if (this.tag.isEmpty()) {
            this.tag = tag
            loadPage(page = 1)
            subscribeToBooksUpdate()
        }
    }

    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getTagVideos(tag, currentSort)
                .catch {
                    // A flow error goes to actionState and ends this collection, and nothing
                    // restarts it until the next subscribeToBooksUpdate call.
                    _actionState.value = _actionState.value!!.copy(viewError = Event(it))
                }
                .collect { onNewVideoList(it) }
        }
    }

    private fun onSelectedNewSort(sort: Sort) {
        // A sort chosen during a load is dropped, so currentSort and the header stay in step with
        // the request in flight.
        if (pagination.isLoading) return
        if (currentSort != sort) {
            currentSort = sort
            _headState.value = _headState.value!!.copy(currentSort = sort)
            loadPage(page = 1)
            subscribeToBooksUpdate()
        }
    }

    private fun onRefresh() {
        loadPage(page = 1)
    }

    private fun onRetry() {
        // Retries currentPage, which loadNextPage has already advanced. A failed page 3 is
        // therefore requested as page 3 again.
        loadPage(page = pagination.currentPage)
    }

    internal fun onNewVideoList(videos: List<VideoWithMark>) {
        this.videos = videos
        _listState.value = _listState.value!!.copy(
            viewItems = videos.map { uiVideoMapper.mapToView(it) }
        )
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(page = pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a load runs, a page-1 request only clears the refresh indicator. The running
        // request is neither cancelled nor replaced, because the cancel below comes after this
        // check.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(isRefreshing = false)
            }
            return
        }
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        requestItems()
    }

    private fun requestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // A first-page load shows the pull-to-refresh indicator and keeps the current footer.
        // Later pages instead show the main loading footer.
        val listFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            isRefreshing = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading
            else UiFootLoading(mainLoading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination half of the result is used, because the items themselves
                // arrive through the flow in subscribeToBooksUpdate.
                val (_, newPagination) = withContext(dispatchersProvider.io()) {
                    requestTagVideos(tag, currentSort, pagination.currentPage)
                }
                pagination.update(newPagination)
                // The footer comes from the updated pagination. It shows an empty main state when
                // pagination.isEmpty holds, and the end marker when pagination.isEnd holds.
                _listState.value = _listState.value!!.copy(
                    isRefreshing = false,
                    listFootLoading = UiFootLoading(
                        mainEmpty = pagination.isEmpty,
                        nestedEnd = pagination.isEnd
                    ),
                    totals = newPagination.totals
                )
                // set head state
                _headState.value = _headState.value!!.copy(selectTitle = "共 ${newPagination.totals}")
                // isLoading is cleared only after the state updates. If anything above throws,
                // onFailure clears it instead.
                pagination.isLoading = false
            } catch (exception: Exception) {
                onFailure(exception)
            }
        }
    }

    /**
     * Holds the ids of videos whose follow request is still running, so a repeated tap on the same
     * video is ignored.
     */
    private val followVideoIds = mutableSetOf<Long>()

    private fun onFollowVideo(id: Long) {
        if (followVideoIds.contains(id)) {
            return  // in process
        }
        followVideoIds += id
        _actionState.value = _actionState.value!!.copy(isFollowLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideo(id, true)
                }
                // The id is removed on both success and failure, so the same video can be followed
                // again later.
                followVideoIds -= id
                _actionState.value = _actionState.value!!.copy(isFollowLoading = false)
            } catch (exception: Exception) {
                followVideoIds -= id
                _actionState.value = _actionState.value!!.copy(
                    isFollowLoading = false,
                    viewError = Event(exception)
                )
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Marks the failure and reopens the isLoading gate, so Retry can request currentPage
        // again.
        pagination.failure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isRefreshing = false,
            listFootLoading = (UiFootLoading(nestedError = true)),
            viewError = Event(failure)
        )
    }
}
