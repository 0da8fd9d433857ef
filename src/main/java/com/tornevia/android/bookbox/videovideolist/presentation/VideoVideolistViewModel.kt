/*
 * Drives a screen where the user chooses which videolists one video belongs to. It pages through
 * the lists for a video id and records which lists already hold the video. It also tracks the
 * user's selection, and on submit it sends only the differences. View events enter through
 * handleEvent. List and footer state leave through listState, and submit progress leaves through
 * actionState. The page loader and the submit share pagination, alreadyContainVideolist and
 * selectedIds. An Initial event with a positive id must come first, because until then videoId
 * stays 0.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideolistWithVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideolistWithVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videovideolist.usecases.RequestUpdateVideolistOfVideo
import com.tornevia.android.bookbox.videovideolist.usecases.RequestVideolistWithVideo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoVideolistViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestVideolistWithVideo: RequestVideolistWithVideo,
    private val requestUpdateVideolistOfVideo: RequestUpdateVideolistOfVideo,
    private val uiVideolistWithVideoMapper: UiVideolistWithVideoMapper,
) : ViewModel() {
    /**
     * A value of 0 means no video is set yet; onInitial compares against this field, so a repeat
     * for the same id does nothing.
     */
    private var videoId: Long = 0L
    /**
     * Holds the running page request, kept so that a first-page load can cancel it.
     */
    private var currentJob: Job? = null

    private val _listState = MutableLiveData<VideoVideolistViewState>()
    val listState: LiveData<VideoVideolistViewState> get() = _listState
    val actionState: LiveData<VideoVideolistActionState> get() = _actionState
    private val _actionState = MutableLiveData<VideoVideolistActionState>()
    /**
     * Holds the current page plus the isLoading, failure, end and empty flags; update copies the
     * server's state into it after each response.
     */
    private val pagination: Pagination = Pagination.build()
    fun getCanLoadMore(): Boolean = pagination.canLoadMore
    /**
     * Blocks a second submit while one is running; only a failure clears it, so after a success
     * any later Submit events are ignored.
     */
    private var submitLoading: Boolean = false
    /**
     * Ids of lists that already contained the video according to the loaded pages; submit uses
     * this set as the baseline for its diff.
     */
    private val alreadyContainVideolist = mutableSetOf<Long>()
    /**
     * Ids of the lists the user wants the video in; loaded pages seed it with the baseline, then
     * selection events and new lists change it.
     */
    private val selectedIds = mutableSetOf<Long>()

    init {
        // Gives both states non-null starting values, which every later copy relies on through its
        // !! access.
        _listState.value = VideoVideolistViewState()
        _actionState.value = VideoVideolistActionState()
    }

    fun handleEvent(event: VideoVideolistEvent) {
        when (event) {
            is VideoVideolistEvent.Initial -> {
                onInitial(event.videoId)
            }
            is VideoVideolistEvent.Retry -> {
                onRetry()
            }
            is VideoVideolistEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is VideoVideolistEvent.Submit -> {
                onSubmit()
            }

            is VideoVideolistEvent.SelectVideolist -> {
                onSelectVideolist(event.id, event.isSelect)
            }
            is VideoVideolistEvent.InsertNewVideolist -> {
                onInsertNewVideolist(event.item)
            }
        }
    }

    private fun onInitial(videoId: Long) {
        // A non-positive id shows an empty footer and an error event, and nothing is loaded.
        if (videoId <= 0) {
            _listState.value = _listState.value!!.copy(
                footLoading = UiFootLoading(
                    empty = true
                ),
                errorEvent = Event(Throwable("\u65e0\u6548\u7684\u5f71\u7247ID"))
            )
            return
        }
        // A repeated Initial for the same video, such as after a configuration change, keeps the
        // loaded list instead of reloading it. A different video starts from no lists and no
        // memberships, so nothing of the previous video is shown or submitted for it.
        if (this.videoId != videoId) {
            this.videoId = videoId
            alreadyContainVideolist.clear()
            selectedIds.clear()
            _listState.value = _listState.value!!.copy(items = emptyList())
            loadPage(1)
        }
    }

    private fun onRetry() {
        // Reloads the page that was being requested: page 1 resets pagination, while a later page
        // reissues only that page.
        loadPage(pagination.currentPage)
    }

    private fun onSubmit() {
        if (submitLoading) return
        submitLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Example: a baseline of {1,2} and a selection of {2,3} give addTo [3] and
                // removeFrom [1]; list 2 is unchanged and is not sent.
                val addTo = selectedIds.subtract(alreadyContainVideolist).toList()
                val removeFrom = alreadyContainVideolist.subtract(selectedIds).toList()
                withContext(dispatchersProvider.io()) {
                    requestUpdateVideolistOfVideo.invoke(videoId, addTo, removeFrom)
                }
                _actionState.value = _actionState.value!!.copy(loading = false, success = true)
            } catch (e: Exception) {
                submitLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onInsertNewVideolist(item: Videolist) {
        // A newly created list is shown as containing the video and counted as selected, but it is
        // not in the baseline, so the next submit adds the video to it.
        val newItem = UiVideolistWithVideo(item.id, item.title, true)
        selectedIds.add(item.id)
        _listState.value = _listState.value!!.copy(
            items = _listState.value!!.items.plus(newItem)
        )
    }

    private fun loadNextPage() {
        // The page number is advanced before the request, so a Retry after a failure asks for this
        // same page again.
        if (pagination.canLoadMore.not()) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // Only one page request runs at a time; a second Retry or RequestMoreItems while loading
        // is ignored, but a first-page load replaces the running request.
        if (pagination.isLoading && page != 1) return
        if (page == 1) {
            // Cancelling the old request and clearing isLoading lets onRequestItems start the new
            // request at once instead of returning early.
            currentJob?.cancel()
            pagination.isLoading = false
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        _listState.value = _listState.value!!.copy(
            footLoading = UiFootLoading(loading = true)
        )
        currentJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestVideolistWithVideo.invoke(
                        videoId = videoId,
                        page = pagination.currentPage,
                    )
                }
                // The result splits into the lists, each with its contain flag, and the server's
                // pagination state.
                val (videoListWithVideo, updatedPagination) = result
                pagination.update(updatedPagination)
                // Each list marked contain enters both the baseline and the selection; since both
                // are sets, a reload adds nothing twice.
                val newItems = videoListWithVideo.map {
                    if (it.contain) {
                        alreadyContainVideolist.add(it.id)
                        selectedIds.add(it.id)
                    }
                    uiVideolistWithVideoMapper.mapToView(it)
                }.subtract(_listState.value!!.items.toSet())
                _listState.value = _listState.value!!.copy(
                    footLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    ),
                    items = _listState.value!!.items.plus(newItems)
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                // A request dropped by a first-page load is no failure: the new request owns the
                // footer and isLoading.
                if (e is CancellationException) throw e
                // currentPage keeps the failed page, which Retry then requests again.
                pagination.failure = true
                pagination.isLoading = false
                _listState.value = _listState.value!!.copy(
                    footLoading = UiFootLoading(error = true),
                    errorEvent = Event(e)
                )
            }
        }
    }

    private fun onSelectVideolist(id: Long, isSelected: Boolean) {
        // Only the selection set changes; the items in listState keep the contain flag they were
        // loaded with.
        if (isSelected) selectedIds.add(id) else selectedIds.remove(id)
    }

    fun canSubmit(): Boolean {
        // if selectedIds - alreadyContain is empty
        // and alreadyContain - selectedIds is empty
        // then nothing changed
        val addTo = selectedIds.subtract(alreadyContainVideolist)
        val removeFrom = alreadyContainVideolist.subtract(selectedIds)
        // Returns true when any id would be added or removed; selecting a list and then
        // unselecting it returns false.
        return addTo.isEmpty().not() || removeFrom.isEmpty().not()
    }
}
