/*
 * Backs a paged list of one user's excerpts for a single video and routes every UI event through
 * handleEvent. Page requests run on the IO dispatcher and update only paging state, totals and
 * loading flags. The rows shown come only from the getExcerpts flow that onInitial subscribes to.
 * Each emission is kept in result, which copy, share, edit and export look items up in. Share and
 * edit store the chosen item in currentItem, and insert clears it, so getPosterData and
 * getVideoExcerptEditorData give valid data only after one of those events.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoExcerpt
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterData

import java.time.format.DateTimeFormatter

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoExcerptListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getExcerpts: GetUserExcerptOfVideo,
    private val requestExcerpts: RequestUserExcerptsOfVideo,
    private val deleteExcerpt: DeleteVideoExcerpt,
    private val uiMapper: UiVideoExcerptMapper,
): BaseViewModel() {
    private val _uiState = MutableStateFlow(VideoExcerptListUiState())
    val uiState: StateFlow<VideoExcerptListUiState> = _uiState.asStateFlow()
    /**
     * Holds the current page, the loading flag and whether more pages exist; every loadPage call
     * reads and advances it.
     */
    private val pagingState = PagingState()
    /**
     * Subscription to the excerpt flow for the current video; it is replaced whenever a new video
     * id arrives.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Zero means no video yet; onInitial accepts only ids above zero, so a valid id always differs
     * from this start value.
     */
    private var videoId = 0L
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * Latest domain list from the flow, unmapped; before the first emission, id lookups find
     * nothing and their callbacks are skipped.
     */
    private var result = listOf<VideoExcerpt>()
    var currentItem: VideoExcerpt? = null
    val currentItemId get() = currentItem?.id ?: 0L

    /**
     * Read both when subscribing and on each page request, so a new value takes effect only at the
     * next loadPage or subscription.
     */
    var sort: VideoExcerptSort = VideoExcerptSort.CREATED_DESC

    fun handleEvent(event: VideoExcerptListEvent) {
        when (event) {
            is VideoExcerptListEvent.Initial -> onInitial(event.videoId)
            is VideoExcerptListEvent.Refresh -> onRefresh()
            is VideoExcerptListEvent.Retry -> onRetry()
            is VideoExcerptListEvent.RequestMoreItems -> loadNextPage()
            is VideoExcerptListEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is VideoExcerptListEvent.ClickInsert -> {
                // With no selection, getVideoExcerptEditorData returns the video id paired with
                // null.
                currentItem = null
                event.callback.invoke()
            }
            is VideoExcerptListEvent.ClickCopy -> onCopyExcerpt(event.id, event.callback)
            is VideoExcerptListEvent.ClickShare -> {
                // Looks up the domain object by id instead of keeping the UI item; an id missing
                // from result returns without invoking the callback.
                val targetItem = result.firstOrNull { it.id == event.item.id } ?: return
                currentItem = targetItem
                event.callback.invoke()
            }
            is VideoExcerptListEvent.ClickEdit -> {
                val targetItem = result.firstOrNull { it.id == event.item.id } ?: return
                currentItem = targetItem
                event.callback.invoke()
            }
            is VideoExcerptListEvent.DeleteItem -> onDeleteItem(event.id)
            is VideoExcerptListEvent.ClickExport -> onExportData(event.callback)
        }
    }

    fun getPosterData(): VideoExcerptPosterData {
        // Requires currentItem to have been set by a share or edit event first.
        return VideoExcerptPosterData(videoId, currentItem!!)
    }

    fun getVideoExcerptEditorData(): Pair<Long, VideoExcerpt?> {
        if (currentItem == null) {
            return Pair(videoId, null)
        }
        return Pair(videoId, currentItem!!)
    }

    private fun onInitial(videoId: Long) {
        if (videoId <= 0) {
            // For example, videoId 0 gives an error with empty pagination, clears the items and
            // shows a snackbar; no page load or subscription starts.
            pagingState.error(NotFoundException(), Pagination.empty())
            _uiState.update { it.copy(items = emptyList(), loadingState = pagingState.loadingState,
                snackbarState = UiSnackbarState("无效的VideoId($videoId)")) }
            return
        }
        // A repeated Initial for the same video neither reloads nor resubscribes.
        if (this.videoId == videoId) return
        this.videoId = videoId
        loadPage(1)
        subscribeToExcerptUpdates()
    }

    private fun subscribeToExcerptUpdates() {
        // Cancelling first stops emissions from an earlier video from overwriting this one's list.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // An error in the flow shows a snackbar and ends collection; nothing resubscribes.
            getExcerpts.invoke(videoId, sort)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect(::onNewExcerptList)
        }
    }

    private fun onRefresh(){
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads pagingState.currentPage, the same value the request in loadPage reads.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            // For example, with currentPage 2 and more pages available, page 3 is requested.
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // Any call while a request is running is dropped, a refresh included.
        if (pagingState.isLoading) return
        if (page == 1) {
            // A first-page load cancels the earlier request job so its result cannot land after
            // the refresh.
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // Only later pages switch to the loading state; the first page keeps the current one
        _uiState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
                listHeadLoading = pagingState.isFirstPage()
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The fetched list is discarded here; only pagination is used, since rows arrive
                // through the flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestExcerpts(videoId, sort, pagingState.currentPage)
                }
                // Passing pagination to success is what updates canLoadMore for later loadNextPage
                // calls.
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        totals = pagination.totals,
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                // On failure the error goes to pagingState, and the head spinner is cleared like
                // on success.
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

    private fun onNewExcerptList(items: List<VideoExcerpt>) {
        result = items
        val list = items.map {
            // The same false flag is passed for every item.
            uiMapper.mapToView(it, false)
        }
        _uiState.update {
            it.copy(
                items = list,
            )
        }
    }

    private fun onDeleteItem(id: Long) {
        // actionLoading lets one delete or export run at a time, and ids of zero or below are
        // ignored; the list updates through the flow, not here.
        if (id > 0 && !_uiState.value.actionLoading) {
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        deleteExcerpt.invoke(id)
                    }
                    _uiState.update { it.copy(actionLoading = false) }
                } catch (e: Exception) {
                    _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
                }
            }
        }
    }

    private fun onCopyExcerpt(id: Long, callback: (String) -> Unit) {
        // An unknown id returns without invoking the callback.
        val targetItem = result.firstOrNull { it.id == id } ?: return
        val exportText = getExportText(targetItem.videoTitle, listOf(targetItem))
        callback.invoke(exportText)
    }

    private fun onExportData(callback: (List<VideoExcerpt>) -> Unit) {
        if (!_uiState.value.actionLoading && videoId > 0) {
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    // Every exported item takes the video title and caption of the first item
                    val videoInfo = result.firstOrNull()
                    val items = result.map {
                        it.copy(videoTitle = videoInfo?.videoTitle ?: "", videoCaption = videoInfo?.videoCaption ?: "")
                    }
                    // The callback runs inside the launched coroutine, so anything it throws is
                    // caught below and shown as a snackbar.
                    callback.invoke(items)
                    _uiState.update { it.copy(actionLoading = false) }
                } catch (e: Exception) {
                    _uiState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }
            }
        }
    }

    private fun getExportText(videoTitle: String, excerpt: List<VideoExcerpt>): String {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        // Each excerpt becomes a block of label, score line, date line and review, ending with
        // three newlines; the blocks are appended in list order.
        val excerptText = excerpt.fold("") { acc, e ->
            val title = e.episodeLabel()
            val score = e.rating
            val time = dateFormatter.format(e.created.toLocalDate())
            val review = e.review
            val text = "$title\n评分:$score\n时间:$time\n$review\n\n\n"
            acc + text
        }

        // The title line has no leading whitespace, so trimIndent removes no indentation; it only
        // drops the last blank line, leaving the text ending in two newlines instead of three.
        return "《$videoTitle》\n\n$excerptText".trimIndent()
    }

}
