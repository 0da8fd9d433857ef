/*
 * Backs a video search screen by turning search, retry, load-more and follow events into
 * background requests whose results are published through two LiveData streams. handleEvent
 * dispatches each event to a private handler. Search, retry and load-more all pass through
 * loadPage, which resets or advances the shared Pagination before onRequestItems launches the
 * request job held in requestJob. Raw results and their mapped UI items grow together page by
 * page. Follow requests are tracked by id so that repeats are ignored while one is in flight.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.presentation.EpoxyVideoListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.search.usecases.RequestSearchVideos

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchVideosViewModel @Inject constructor(
    private val uiVideoMapper: UiVideoMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchVideos: RequestSearchVideos,
    private val requestFollowVideo: RequestFollowVideo
) : ViewModel() {
    /**
     * Set from outside before getCurrentVideoMark is called; that method throws while this is
     * still null.
     */
    var currentVideo: UiVideo? = null
    /**
     * The latest search coroutine, kept so that a new first-page load can cancel it.
     */
    private var requestJob: Job? = null

    private val _listState = MutableLiveData<EpoxyVideoListState>()
    val listState: LiveData<EpoxyVideoListState>
        get() = _listState

    private val _actionState = MutableLiveData<SearchVideosActionState>()
    val actionState: LiveData<SearchVideosActionState>
        get() = _actionState

    private val pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore
    /**
     * Domain results, kept so marks can be looked up later; appended in step with the videos in
     * listState.
     */
    private var videos: List<VideoWithMark> = listOf()
    /**
     * Last accepted query; onSearch ignores a repeat of it, and later pages reuse it.
     */
    private var query: String = ""

    /**
     * Ids with a follow request in flight; each id is removed on success or failure, so it can be
     * followed again.
     */
    private val followIds = mutableSetOf<Long>()

    /**
     * Both LiveData values are seeded here so the non-null reads of value elsewhere do not throw.
     */
    init {
        _listState.value = EpoxyVideoListState(isListRefreshing = false)
        _actionState.value = SearchVideosActionState()
    }

    fun handleEvent(event: SearchVideosEvent) {
        when (event) {
            is SearchVideosEvent.Search -> {
                onSearch(event.query)
            }
            is SearchVideosEvent.Retry -> {
                onRetry()
            }
            is SearchVideosEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is SearchVideosEvent.FollowVideo -> {
                onFollowVideo(event.videoId)
            }
        }
    }

    fun getCurrentVideoMark(): VideoMark {
        // Throws if currentVideo is null, if the video is not among the loaded results, or if it
        // has no mark.
        val currentVideoWithMark = videos.firstOrNull { it.video.id == currentVideo!!.id }!!
        return currentVideoWithMark.mark!!
    }

    private fun onSearch(query: String) {
        // Searching "cats" twice runs one request; a whitespace-only query runs none.
        if (query.isBlank() || query == this.query) return
        this.query = query
        loadPage(1)
    }

    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // A failed request leaves currentPage on the advanced page, so onRetry asks for that page
        // again.
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // Only one request runs at a time; a first-page load that arrives mid-load replaces it,
        // any other page is dropped.
        if (pagination.isLoading) {
            if (page != 1) return
            requestJob?.cancel()
            pagination.isLoading = false
        }
        // A first page cancels any running request and resets pagination through refresh. Other
        // pages only set currentPage.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // Blocks a second concurrent request. loadPage has already cleared this flag when a first
        // page replaces a running one.
        if (pagination.isLoading) return

        pagination.isLoading = true

        // A first-page load keeps the current footer and shows the refresh indicator; a later page
        // shows a load-more footer instead.
        val pageListFooter = _listState.value!!.listFootLoading

        _listState.value = _listState.value!!.copy(
            isListRefreshing = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage)
                pageListFooter
            else
                UiFootLoading(isLoadMore = true)
        )

        requestJob = viewModelScope.launch {
            try {

                // The search runs on the IO dispatcher. Its pagination is applied before
                // isFirstPage is read below.
                val (paginatedVideos, newPagination) = withContext(dispatchersProvider.io()) {
                    requestSearchVideos(keywords = query, page = pagination.currentPage)
                }
                pagination.update(newPagination)

                var uiItems = paginatedVideos.map{uiVideoMapper.mapToView(it)}

                if (pagination.isFirstPage) {
                    videos = paginatedVideos
                } else {
                    // append loaded items
                    videos = videos + paginatedVideos
                    // Earlier UI items are reused rather than mapped again.
                    uiItems = _listState.value!!.videos + uiItems
                }

                _listState.value = _listState.value!!.copy(
                    isListRefreshing = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isEnd = pagination.isEnd
                    ),
                    videos = uiItems
                )
                pagination.isLoading = false
            } catch (e: CancellationException) {
                // Rethrown so a superseded request skips onFailure, which would clear isLoading
                // for the request that replaced it.
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Clears the loading flag so a Retry event can start a new request. The footer becomes a
        // retry item, and the error is wrapped in an Event.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isListRefreshing = false,
            listFootLoading = UiFootLoading(
                isRetry = true
            ),
            failure = Event(failure)
        )
    }

    private fun onFollowVideo(videoId: Long) {
        // Repeat follow events for a video whose request is still running are dropped.
        if (followIds.contains(videoId)) return
        followIds.add(videoId)
        // One loading flag is shared by every follow request in flight.
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideo(videoId = videoId, follow = true)
                }
                followIds.remove(videoId)
                _actionState.value = _actionState.value!!.copy(loading = false)
            } catch (e: Exception) {
                followIds.remove(videoId)
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

}
