/*
 * Drives a screen that imports a remote video list into local collections. Search or paging events
 * load source videos through ImportVideoCollection on the IO dispatcher, and the results are
 * appended to a private domain list that is mapped into UI items. Parsing one video asks
 * RequestParseVideoLink to match it against the checked collections, then picks a mark or conflict
 * dialog through a callback. Mark and conflict events afterwards rewrite entries in that same
 * domain list. List data goes out through listState, which merges the user's video lists with
 * local screen state, and snackbars and loading flags go out through actionState.
 */
package com.tornevia.android.bookbox.importcollection

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireVideolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.importcollection.usecases.ImportVideoCollection
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Every handler and coroutine here touches the private mutable fields without locking, and the
 * launched blocks resume on viewModelScope's dispatcher, not the IO one.
 */
@HiltViewModel
class ImportVideoCollectionViewModel @Inject constructor(
    getVideolistListUseCase: GetUserVideolistListUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val importVideoCollection: ImportVideoCollection,
    private val requestParse: RequestParseVideoLink,
    private val requestVideolistList: RequestEntireVideolist,
    private val uiMapper: UiSourceResourceMapper
) : BaseViewModel() {

    private val _actionState = MutableStateFlow(ImportCollectionActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _listState =
        MutableStateFlow(
            ImportCollectionUiState(barTitle = "导入影单", newLabel = "新建影单")
        )
    /**
     * The screen sees a merge of the use-case flow and _listState, so each emission of either
     * rebuilds the chips. Its initial value has no barTitle until the first combined emission.
     * Collection of the upstream stops 100 ms after the last subscriber leaves.
     */
    val listState: StateFlow<ImportCollectionUiState> = combine(
        getVideolistListUseCase(), _listState
    ) { collectionList, state ->
        state.copy(
            collection = collectionList.map {
                UiImportCollectionChip(
                    it.id, it.title
                )
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(100),
        ImportCollectionUiState(newLabel = "新建影单")
    )

    internal val pagingState = PagingState()
    internal var searchedQuery: String = ""
    private var videos = listOf<SourceVideo>()
    private var currentUiItemId: Long = 0
    /**
     * Holds 0 when no item is selected or the selected item has no linked lejiId yet.
     */
    val targetVideoId
        get() = videos.find { it.id == currentUiItemId }?.lejiId ?: 0L
    private var isParse = false
    var videoConflictData: VideoConflictData = VideoConflictData()
    /**
     * Holds the ids of the toggled collections. They are sent with each parse request and copied
     * into videoConflictData.
     */
    private val checkedCollection = mutableSetOf<Long>()
    internal val checkedCollectionId: List<Long>
        get() = checkedCollection.toList()
    /**
     * Tracks only list-loading jobs, so a page-1 load can cancel a stale one. Parse jobs are not
     * held here.
     */
    private var requestJob: Job? = null
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    init {
        // Runs once at construction. Its result is not read in this class.
        onRequestVideolist()
    }

    fun handleEvent(event: ImportCollectionEvent) {
        when (event) {
            is ImportCollectionEvent.FixVideoConflict -> onFixConflict(
                event.uiItemId,
                event.newMark,
                event.conflictMark.filterNotNull()
            )
            is ImportCollectionEvent.NewVideoMark -> onNewMark(event.value)
            is ImportCollectionEvent.NewBookMark -> {}
            is ImportCollectionEvent.FixBookConflict -> {}
            is ImportCollectionEvent.ParseResource -> onParseVideo(event.id, event.callback)
            is ImportCollectionEvent.Search -> onSearch(event.value)
            is ImportCollectionEvent.Retry -> onRetry()
            is ImportCollectionEvent.RequestMoreItems -> loadNextPage()
            is ImportCollectionEvent.ShowSnackbar -> _actionState.update {
                it.copy(snackbarState = event.state)
            }
            is ImportCollectionEvent.ToggleCollection -> onToggleCollection(event.id)
        }
    }

    private fun onSearch(query: String) {
        // Blank queries are ignored.
        if (query.isBlank()) return

        // Repeating the last query does nothing unless the previous load failed. For example,
        // searching the same link twice skips the second search, but after an error it reloads
        // page 1.
        when {
            pagingState.isError -> {
                searchedQuery = query
                loadPage()
            }
            query != searchedQuery -> {
                searchedQuery = query
                loadPage()
            }
            else -> {}
        }
    }

    private fun onToggleCollection(id: Long) {
        when {
            checkedCollection.contains(id) -> checkedCollection.remove(id)
            else -> checkedCollection.add(id)
        }

        _listState.update {
            // Copies the set so the state holds a snapshot rather than the live mutable set. A new
            // set value also makes the StateFlow see the change.
            it.copy(checkedCollection = checkedCollection.toSet())
        }
    }

    private fun onRetry() {
        // Retries whatever page pagingState last recorded, not always page 1.
        loadPage(currentPage = pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (!canLoadMore) return

        // With currentPage 2 this requests page 3, and only while pagingState still reports more
        // items.
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(
        currentPage: Int = 1
    ) {
        // A request in flight blocks a later page, while a fresh search (page 1) goes ahead.
        if (pagingState.isLoading && currentPage != 1) {
            return
        }

        if (currentPage == 1) {
            // Cancelling the old job keeps results from an earlier query from landing after the
            // new ones.
            requestJob?.cancel()
        }

        pagingState.loadPage(currentPage)

        _listState.update {
            it.copy(loadingState = LoadingState.Loading)
        }

        requestJob = viewModelScope.launch {
            try {
                // The coroutine reads the page back from pagingState instead of the parameter. The
                // destructured local videos shadows the field, which onNewVideos updates.
                val (videos, pagination) = withContext(ioDispatcher) {
                    importVideoCollection(
                        url = searchedQuery,
                        page = pagingState.currentPage
                    )
                }
                pagingState.success(pagination)
                onNewVideos(videos)
            } catch (exception: Exception) {
                // Cancellation is rethrown so a replaced search is not shown as an error or
                // snackbar.
                if (exception is CancellationException) throw exception
                pagingState.error(exception)

                _listState.update {
                    it.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(message = exception.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onParseVideo(id: Long, callback: (ImportCollectionActionDialog) -> Unit) {
        // Only one parse may run at a time. A second request only shows a snackbar.
        if (isParse) {
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后")
                )
            }
            return
        } else {
            // Unknown ids return without feedback. Even so, currentUiItemId is set before the
            // linked check so a later NewVideoMark targets this row.
            val requestVideo = videos.find { it.id == id } ?: return
            currentUiItemId = id
            // Already-linked videos skip the network and open the mark dialog directly.
            if (requestVideo.lejiId > 0L) {
                callback(ImportCollectionActionDialog.MarkDialog)
                return
            }
            isParse = true

            _actionState.update {
                it.copy(
                    actionLoading = true
                )
            }

            viewModelScope.launch {
                try {
                    val parseResults = withContext(ioDispatcher) {
                        requestParse(link = requestVideo.sourceUrl, collectionId = checkedCollectionId)
                    }
                    isParse = false
                    // Stored before the callback so the conflict dialog can read it.
                    videoConflictData = VideoConflictData(
                        sourceItemId = id,
                        newItem = parseResults.newItem,
                        conflictItems = parseResults.conflictItems,
                        collectionIds = checkedCollectionId
                    )
                    val hasInsert = parseResults.insertItem != null
                    val hasConflict = parseResults.conflictItems.isNotEmpty()
                    // An inserted match is applied to the row at once, even when conflicts also
                    // exist.
                    parseResults.insertItem?.let {
                        hasMarked(
                            requestVideo.copy(
                                lejiId = it.video.id,
                                title = it.video.caption,
                                mark = it.mark
                            )
                        )
                    }

                    // Conflicts take precedence. If both an insert and conflicts came back, only
                    // the conflict dialog opens, and with neither, no dialog opens.
                    val action = when {
                        hasConflict -> ImportCollectionActionDialog.ConflictDialog
                        hasInsert -> ImportCollectionActionDialog.MarkDialog
                        else -> null
                    }
                    _actionState.update {
                        it.copy(actionLoading = false)
                    }

                    if (action != null) {
                        callback(action)
                    }
                } catch (exception: Exception) {
                    isParse = false
                    _actionState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(message = exception.message.orEmpty())
                        )
                    }
                }
            }
        }
    }

    private fun onFixConflict(
        uiItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>
    ) {
        // Rebuilds the whole list. The resolved row takes the chosen mark's videoId, or 0 when no
        // mark was chosen, which unlinks it.
        videos = videos.map {
            when (it.id) {
                uiItemId -> {
                    it.copy(lejiId = newMark?.videoId ?: 0L, mark = newMark)
                }
                else -> {
                    // Any other row whose lejiId equals a conflict mark's videoId takes that mark.
                    // For example, a mark with videoId 7 updates every row linked to 7.
                    val mark = conflictMark.find { m -> m.videoId == it.lejiId }
                    if (mark != null) {
                        it.copy(mark = mark)
                    } else it
                }
            }
        }

        _listState.update {
            it.copy(
                items = videos.map { video -> uiMapper.mapVideo(video) }
            )
        }
    }

    private fun onNewMark(mark: VideoMark?) {
        // A null mark leaves the list unchanged.
        mark ?: return
        // Applies to the row last chosen in onParseVideo.
        val video = videos.find { it.id == currentUiItemId } ?: return
        hasMarked(video.copy(mark = mark))
    }

    private fun hasMarked(item: SourceVideo) {
        // Replaces the matching row by id and remaps every row to UI items.
        videos = videos.map {
            if (it.id == item.id) {
                return@map item
            }
            it
        }

        _listState.update {
            it.copy(items = videos.map { video -> uiMapper.mapVideo(video) })
        }
    }

    private fun onNewVideos(newItems: List<SourceVideo>) {
        var totalItems: List<UiSourceResource> = newItems.map { uiMapper.mapVideo(it) }
        // The first page replaces both lists. Later pages append to the domain list and to the UI
        // items already shown, mapping only the new videos.
        if (pagingState.isFirstPage()) {
            videos = newItems
        } else {
            videos = videos + newItems
            totalItems = _listState.value.items + totalItems
        }

        _listState.update {
            it.copy(
                loadingState = pagingState.loadingState,
                items = totalItems
            )
        }
    }

    private fun onRequestVideolist() {
        // Fire-and-forget on the IO dispatcher. Its return value is not used here.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                requestVideolistList()
            }
        }
    }

}
