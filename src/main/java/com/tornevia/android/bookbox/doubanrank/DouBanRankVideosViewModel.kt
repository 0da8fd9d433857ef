/*
 * Drives a paged video ranking list and lets the user parse an item's source link into a marked
 * video. Events enter through handleEvent. Pages are fetched through the use case on the IO
 * dispatcher, and pagingState tracks page, loading and error status. The raw items are kept in
 * videos, and every change remaps them into listState. Parse results and dialogs go out through
 * actionState, and currentUiItemId ties later dialog events such as NewVideoMark and
 * getTargetVideoId back to the item last passed to onParse.
 */
package com.tornevia.android.bookbox.doubanrank

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.doubanrank.usecases.RequestDouBanRankVideosUseCase
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DouBanRankVideosViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestItemsUseCase: RequestDouBanRankVideosUseCase,
    private val requestParse: RequestParseVideoLink,
    private val uiMapper: UiSourceResourceMapper
) : BaseViewModel() {
    /**
     * Holds the latest page request so that a load of page 1 can cancel it before starting again.
     */
    private var requestJob : Job? = null
    private val pagingState = PagingState()

    val canLoadMore : Boolean
        get() = pagingState.canLoadMore

    private val _actionState: MutableStateFlow<DouBanRankActionUiState> =
        MutableStateFlow(DouBanRankActionUiState())
    val actionState: StateFlow<DouBanRankActionUiState> = _actionState.asStateFlow()

    private val _listState: MutableStateFlow<DouBanRankUiState> = MutableStateFlow(DouBanRankUiState(barTitle = "豆瓣电影 Top250"))
    val listState: StateFlow<DouBanRankUiState> = _listState.asStateFlow()

    /**
     * Raw items in the same order as listState.items; every item update rewrites this list and
     * remaps all of it.
     */
    private var videos = listOf<SourceVideo>()
    /**
     * Id of the item last passed to onParse that was found in videos; 0 until then.
     */
    private var currentUiItemId: Long = 0
    /**
     * Public, and replaced after each successful parse with that item's id, the new item and its
     * conflicts.
     */
    var videoConflictData: VideoConflictData = VideoConflictData()
    /**
     * True while a parse request is running; a second parse request meanwhile only gets a
     * snackbar.
     */
    private var isParse = false

    fun handleEvent(event: DouBanRankEvent) {
        when (event) {
            is DouBanRankEvent.NewVideoMark -> onNewMark(event.value)
            DouBanRankEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is DouBanRankEvent.ParseResource -> onParse(event.id)
            DouBanRankEvent.AfterShowDialog -> _actionState.update { it.copy(dialog = null) }
            is DouBanRankEvent.FixVideoConflict -> onFixConflict(event.uiItemId, event.newMark, event.conflictMark)
            is DouBanRankEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            DouBanRankEvent.Retry -> onRetry()
            // The book list's events do not reach the video list.
            else -> Unit
        }
    }

    /**
     * The first page starts loading as soon as the view model is created.
     */
    init {
        loadPage(1)
    }


    private fun onRetry() {
        // Retry requests the current page again rather than advancing to the next one.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if(canLoadMore){
            loadPage(pagingState.currentPage + 1)
        }
    }

    /**
     * The call is ignored while a load is in progress. The page is handed to pagingState, and the
     * request then uses pagingState.currentPage.
     */
    private fun loadPage(page: Int){
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val (newItems, pagination) = withContext(ioDispatcher){
                    requestItemsUseCase(pagingState.currentPage)
                }
                // Pagination must reach pagingState before onNewVideos, because onNewVideos reads
                // isFirstPage and loadingState from it.
                pagingState.success(pagination)
                _listState.update { it.copy(loadingState = LoadingState.Success()) }
                onNewVideos(newItems)
            }catch (e: Exception){
                pagingState.error(e)
                // On failure the list takes its loading state from pagingState, and the snackbar
                // shows the exception message, or empty text if it has none.
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onParse(id : Long){
        if(isParse){
            _actionState.update { it.copy(
                snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后")
            ) }
            return
        }
        // An unknown id returns silently and leaves currentUiItemId unchanged.
        val video = videos.firstOrNull { it.id == id } ?: return
        currentUiItemId = id
        // An item already linked (lejiId > 0) opens the mark dialog at once, with no request.
        if(video.lejiId > 0) {
            _actionState.update { it.copy(dialog = DouBanRankActionDialog.MarkDialog) }
            return
        }
        isParse = true
        _actionState.update{
            it.copy(
                actionLoading = true
            )
        }
        viewModelScope.launch {
            try {
                val r = withContext(ioDispatcher){
                    requestParse(video.sourceUrl, emptyList())
                }
                isParse = false
                videoConflictData = VideoConflictData(id, r.newItem, r.conflictItems, emptyList())
                val hasValidNew = r.insertItem != null
                val hasConflict = r.conflictItems.isNotEmpty()
                // When an item was inserted, the row is linked to it with its id, caption and mark
                // before any dialog is chosen.
                if(hasValidNew) {
                    hasMarked(video.copy(
                        lejiId = r.insertItem!!.video.id,
                        caption = r.insertItem.video.caption,
                        mark = r.insertItem.mark
                    ))
                }
                // Conflicts take priority. Insert plus conflicts gives ConflictDialog, insert only
                // gives MarkDialog, and neither gives no dialog.
                val dialog = if(hasConflict) DouBanRankActionDialog.ConflictDialog
                else if(hasValidNew)  DouBanRankActionDialog.MarkDialog else null
                // The dialog is asked for together with clearing the parsing indicator, so it
                // never opens over it.
                _actionState.update{
                    it.copy(
                        actionLoading = false,
                        dialog = dialog
                    )
                }
            }catch (e: Exception){
                // The flag is reset on failure as well, so that a later parse can run.
                isParse = false
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }

            }
        }
    }

    /**
     * The target item takes newMark and its videoId as lejiId, or lejiId 0 and no mark when
     * newMark is null. Any other item whose lejiId equals a conflict mark's videoId takes that
     * mark; for example, an item with lejiId 7 gets the mark whose videoId is 7.
     */
    private fun onFixConflict(uiItemId : Long, newMark : VideoMark?, conflictMark : List<VideoMark>) {
        videos = videos.map {
            if(it.id == uiItemId){
                it.copy(
                    lejiId = newMark?.videoId ?: 0L,
                    mark = newMark
                )
            }else{
                val newConflict = conflictMark.firstOrNull{ c -> c.videoId == it.lejiId }
                if(newConflict != null) it.copy(mark = newConflict) else it
            }
        }
        val newItems = videos.map { item ->
            uiMapper.mapVideo(item)
        }
        _listState.update {
            it.copy(items = newItems)
        }
    }

    private fun onNewMark(mark: VideoMark?) {
        // A null mark is ignored, and so is a missing current item.
        if(mark == null) return
        val video = videos.firstOrNull { it.id == currentUiItemId } ?: return
        hasMarked(video.copy(mark = mark))
    }

    /**
     * Swaps in the item with the same id and rebuilds every UI item from videos.
     */
    private fun hasMarked(item : SourceVideo) {
        videos = videos.map {
            if(it.id == item.id) item else it
        }
        val newItems = videos.map { video ->
            uiMapper.mapVideo(video)
        }
        _listState.update {
            it.copy(items = newItems)
        }
    }

    private fun onNewVideos(newItems: List<SourceVideo>) {
        var finalList = newItems.map { item ->
            uiMapper.mapVideo(item)
        }
        // The first page replaces both lists. Later pages append to videos and to the UI items
        // already in listState.
        if(pagingState.isFirstPage()){
            videos = newItems
        }else {
            videos += newItems
            finalList = _listState.value.items + finalList
        }
        _listState.update {
            it.copy(
                items = finalList,
                loadingState = if(pagingState.loadingState is LoadingState.Success){
                    LoadingState.Success(
                        isEmpty = finalList.isEmpty()
                    )
                }else it.loadingState
            )
        }
    }
    fun getTargetVideoId(): Long {
        // Gives the linked id of the item last passed to onParse, or 0 when that item is not
        // found.
        return videos.firstOrNull { it.id == currentUiItemId }?.lejiId ?: 0
    }
}
