/*
 * Backs a screen that lists the excerpts of one video. UI events go through handleEvent, and pages
 * are requested through requestExcerpts on the IO dispatcher, while a separate getExcerpts flow
 * supplies the list that is actually shown. PagingState tracks the page and loading status, and
 * its loadingState is copied into listState after each request. listState carries the UI items and
 * list loading state, and actionState carries one-shot Events, the first-page flag and the
 * delete-in-progress flag. The cached list in result feeds selection, export and poster data, and
 * expandId keeps expanded reviews expanded across emissions.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoExcerpt
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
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
    private val dispatchersProvider: DispatchersProvider,
    private val getExcerpts: GetUserExcerptOfVideo,
    private val requestExcerpts: RequestUserExcerptsOfVideo,
    private val deleteExcerpt: DeleteVideoExcerpt,
    private val uiMapper: UiVideoExcerptMapper,
) : ViewModel() {

    /**
     * Stays 0 until onInitial receives a positive id; export does nothing while it is 0 or
     * negative.
     */
    private var videoId = 0L
    private val _listState: MutableStateFlow<ListUiState> = MutableStateFlow(ListUiState())
    val listState: StateFlow<ListUiState> = _listState.asStateFlow()
    private val _actionState: MutableStateFlow<ActionUiState> = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()
    /**
     * Shared by loadPage, which drives it, and onNewExcerptList, which reads its loadingState to
     * decide whether an emission may set the empty state.
     */
    private val pagingState: PagingState = PagingState()
    /**
     * Latest list from the getExcerpts flow, read by getCurrentExcerpt, exportExcerpt and
     * getPosterData; empty until the first emission.
     */
    private var result: List<VideoExcerpt> = emptyList()

    /**
     * Read when a request or subscription starts, so a change only reaches later loadPage calls
     * and the next subscription, which happens only when the video id changes.
     */
    var sort: VideoExcerptSort = VideoExcerptSort.CREATED_DESC
    /**
     * Never cleared, so expanded reviews stay expanded through refreshes and new emissions.
     */
    private val expandId = mutableSetOf<Long>()

    /**
     * cachedJob collects the excerpt flow; requestJob is the running page request and is cancelled
     * when page 1 is requested again.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    fun handleEvent(event: VideoExcerptListEvent) {
        when (event) {
            is VideoExcerptListEvent.Initial -> onInitial(event.videoId)
            is VideoExcerptListEvent.Refresh -> onRefresh()
            is VideoExcerptListEvent.Retry -> onRetry()
            is VideoExcerptListEvent.RequestMoreItems -> loadNextPage()
            is VideoExcerptListEvent.SetCurrentItem -> currentItemId = event.item.id
            is VideoExcerptListEvent.DiscardCurrentItem -> currentItemId = 0
            is VideoExcerptListEvent.DeleteItem -> onDeleteItem()
            is VideoExcerptListEvent.ExpandItem -> onExpandItemReview(event.id)
        }
    }

    /** Id of the excerpt currently selected by the user; 0 when none. */
    var currentItemId = 0L

    /**
     * Returns null when nothing is selected or the selected id is not in the latest emitted list.
     */
    fun getCurrentExcerpt(): VideoExcerpt? = result.firstOrNull { it.id == currentItemId }

    /**
     * A null target exports every cached excerpt, otherwise only that one; the title comes from
     * the first cached excerpt, so an empty cache gives an empty title.
     */
    fun exportExcerpt(exportTarget: VideoExcerpt?, callback: (String) -> Unit) {
        if (videoId <= 0L) return
        val title = result.firstOrNull()?.videoTitle ?: ""
        val excerpt = if (exportTarget == null) result else listOf(exportTarget)
        callback(getExportText(title, excerpt))
    }

    /**
     * Must be called only while currentItemId matches an excerpt in result, otherwise the !!
     * throws.
     */
    fun getPosterData(): VideoExcerptPosterData {
        return VideoExcerptPosterData(
            videoId,
            getCurrentExcerpt()!!
        )
    }

    private fun getExportText(videoTitle: String, excerpt: List<VideoExcerpt>): String {
        val dateFormater = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        // Each excerpt becomes a block of title, rating line, date line and review, followed by
        // two more newlines; two excerpts give two blocks after the title line.
        val reviewText = excerpt.fold("") { acc, item ->
            val excerptRating = item.rating
            val excerptCreated = dateFormater.format(item.created.toLocalDate())
            val excerptReview = item.review
            val str = buildString {
                append(item.title).append('\n')
                    .append("评分:").append(excerptRating).append('\n')
                    .append("时间:").append(excerptCreated).append('\n')
                    .append(excerptReview).append('\n')
            }
            "${acc}${str}\n\n"
        }
        // trimIndent also drops the last blank line left after the final block.
        return "《${videoTitle}》\n\n$reviewText".trimIndent()
    }

    private fun onInitial(videoId: Long) {
        // A non-positive id is reported as a not-found error with an empty list and an error
        // event; the stored videoId is kept and no job starts.
        if (videoId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(
                    items = emptyList(),
                    loadingState = pagingState.loadingState
                )
            }
            _actionState.update {
                it.copy(
                    firstPage = false,
                    event = Event(Throwable("无效的VideoId($videoId)"))
                )
            }
            return
        }
        // Initial with the same id again does nothing; a new id reloads page 1 and resubscribes to
        // the flow for that id.
        if (this.videoId != videoId) {
            this.videoId = videoId
            loadPage(1)
            subscribeToExcerptUpdates()
        }
    }

    private fun subscribeToExcerptUpdates() {
        // Cancelling the previous collector stops emissions for an old video id from overwriting
        // the list.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // A flow error ends collection and is only shown as an event; the subscription is not
            // restarted.
            getExcerpts(videoId, sort)
                .catch { e ->
                    _actionState.update { it.copy(event = Event(e)) }
                }
                .collect {
                    onNewExcerptList(it)
                }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Requests the page number that pagingState currently holds once more.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // While a request is running, every new page request is dropped, so a repeated
        // RequestMoreItems does nothing.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update { it.copy(firstPage = pagingState.isFirstPage) }
        // Only later pages put Loading into the list state; progress for the first page is shown
        // through actionState.firstPage.
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage) LoadingState.Loading else it.loadingState
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The returned items are discarded and only the pagination is used; the shown list
                // comes from the getExcerpts flow.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestExcerpts(videoId, sort, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _actionState.update { it.copy(firstPage = false) }
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
            } catch (e: Exception) {
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        firstPage = false,
                        event = Event(e)
                    )
                }
            }
        }
    }

    /**
     * Every excerpt is mapped collapsed, then ids in expandId get an empty reviewSummary, as in
     * onExpandItemReview. The empty flag is set only while paging is in Success, so Loading or
     * error states stay in place.
     */
    internal fun onNewExcerptList(items: List<VideoExcerpt>) {
        this.result = items
        val uiItems = items.map {
            val uiItem = uiMapper.mapToView(it, false)
            uiItem.copy(
                reviewSummary = if (expandId.contains(it.id)) "" else uiItem.reviewSummary
            )
        }
        _listState.update {
            it.copy(
                items = uiItems,
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(isEmpty = items.isEmpty())
                } else {
                    it.loadingState
                }
            )
        }
    }

    private fun onDeleteItem() {
        // A delete with no selection, or while another delete is running, is ignored.
        if (currentItemId <= 0L || _actionState.value.actionLoading) return
        _actionState.update { it.copy(actionLoading = true) }
        val id = currentItemId
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The id is captured when the delete is requested, so it refers to the
                    // selection at that moment.
                    deleteExcerpt(id)
                }
                // Only actionLoading is reset; this method leaves the list and the selection
                // unchanged.
                _actionState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                _actionState.update { it.copy(actionLoading = false, event = Event(e)) }
            }
        }
    }

    private fun onExpandItemReview(id: Long) {
        val items = _listState.value.items.toMutableList()
        val index = items.indexOfFirst { it.id == id }
        // An id missing from the shown list is ignored and is not added to expandId.
        if (index == -1) return
        expandId.add(id)
        // An empty reviewSummary marks the item as expanded, the same convention onNewExcerptList
        // applies.
        val item = items[index].copy(reviewSummary = "")
        items[index] = item
        _listState.update {
            it.copy(items = items.toList())
        }
    }
}
