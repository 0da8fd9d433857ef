/*
 * Runs a screen that searches videos through a chosen source and adds picked results to the user's
 * library. Screen events enter through handleEvent. Searches go through loadPage, which queries
 * TMDB movies, TMDB TV or the server, depending on currentSearchSource. It then replaces or
 * extends the in-memory videos list and its mapped copy in uiState. Item actions (parse a source
 * link, fetch TMDB movie detail, follow) share the isParse busy flag and send
 * checkedCollectionIds. Each finished action writes its item back through hasMarked. actionState
 * carries the one-off results: snackbars, the action loading flag and, through callbacks, which
 * dialog to open.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbVideoType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchVideosBySource
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbMovieDetailUseCase
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbSearchMovieUseCase
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbSearchTvUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * getUserSearchHistoryUseCase and userDataUseCase are plain constructor parameters, so they are
 * used only while the view model is being built. Every other dependency is kept as a property.
 */
@HiltViewModel
class SearchVideosViewModel @Inject constructor(
    getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
    userDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchVideos: RequestSearchVideosBySource,
    private val requestParse: RequestParseVideoLink,
    private val requestSearchSourceList: RequestSearchSourceList,
    private val requestFollowUseCase: RequestFollowVideoUseCase,
    private val requestTmdbSearchTv: RequestTmdbSearchTvUseCase,
    private val requestTmdbSearchMovie: RequestTmdbSearchMovieUseCase,
    private val requestTmdbMovieDetailUseCase: RequestTmdbMovieDetailUseCase,
    private val uiMapper: UiSourceResourceMapper,
    private val toggleRecentSearchUseCase: ToggleRecentSearchUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase,
) : BaseViewModel() {
    /**
     * Holds transient action feedback (snackbar and actionLoading), separate from the list state
     * so that an action never rewrites the search results.
     */
    private val _actionState = MutableStateFlow(SearchActionUiState())
    val actionState: StateFlow<SearchActionUiState> = _actionState.asStateFlow()
    /**
     * The initial chip name is the same literal that onCheckedCollection restores when the
     * selection becomes empty.
     */
    private val _uiState = MutableStateFlow(
        SourceResourceUiState(
            barTitle = "添加影片",
            collectionChipName = "选择影单"
        )
    )
    val uiState: StateFlow<SourceResourceUiState> = _uiState.asStateFlow()
    /**
     * WhileSubscribed(200) keeps the upstream alive for 200 ms after the last collector leaves, so
     * a quick resubscribe does not restart it. Collectors see an empty SearchHistoryUiState until
     * the first emission.
     */
    val searchHistoryUiState: StateFlow<SearchHistoryUiState> = SearchHistoryUiStateFlow(getUserSearchHistoryUseCase())
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(200),
            initialValue = SearchHistoryUiState()
        )
    private val resourceType = ResourceType.VIDEO
    private val pagingState = PagingState()
    /**
     * Last accepted non-blank query. It stays empty until the first search, which keeps a source
     * change from starting a search.
     */
    private var currentQuery = ""
    /**
     * Id of the item last acted on in onParseVideo; TV items and calls rejected as busy leave it
     * unchanged. onNewMark and getTargetVideoId look the item up by this id.
     */
    private var currentUiItemId = 0L
    /**
     * Domain items kept in the same order as uiState.items. Every change here is followed by
     * remapping or appending the UI list, so the two stay index-aligned.
     */
    private var videos: List<SourceVideo> = emptyList()
    /**
     * Set before each parse, TMDB detail or follow request and cleared on both success and
     * exception. While it is true, onParseVideo turns away new non-TV actions with a snackbar.
     */
    private var isParse: Boolean = false
    private var requestJob: Job? = null
    /**
     * Starts as the built-in defaults plus TMDB sources and is replaced once onRequestSearchSource
     * gets the server list.
     */
    private var searchSource: List<SearchSource> = SearchSource.defaultSource + SearchSource.tmdbSource
    private var currentSearchSource = SearchSource.defaultSource.first()
    private var isVip = false
    /**
     * Overwritten by every parse and TMDB movie detail result before any ConflictDialog callback
     * fires, so it always describes the latest result.
     */
    var videoConflictData = VideoConflictData()
    /**
     * Sent with every parse, detail and follow request and returned by getTvDetailData, so a
     * collection choice applies to the next add.
     */
    var checkedCollectionIds = emptyList<Long>()
    /**
     * When true, an already-added item (lejiId > 0) opens MarkDialog instead of being followed
     * directly, and a fresh insert also ends with MarkDialog.
     */
    private var showMarkDialogAfterFollow = true
    /**
     * TMDB id, as a string, of the last TV item tapped. It is read back through getTvDetailData.
     */
    private var currentTvId = ""

    init {
        // This collection lasts for the whole viewModelScope. isVip stays false until the first
        // user emission, so onManualAdd called earlier shows the snackbar.
        viewModelScope.launch {
            userDataUseCase().collect { user -> isVip = user.isVip() }
        }
        // The source list is requested once, at construction. A failure only shows a snackbar and
        // leaves the default sources in place.
        onRequestSearchSource()
    }

    val canLoadMore get() = pagingState.canLoadMore

    fun handleEvent(event: SearchVideoEvent) {
        when (event) {
            is SearchVideoEvent.Search -> onSearch(event.query)
            is SearchVideoEvent.Retry -> onRetry()
            is SearchVideoEvent.RequestMoreItems -> loadNextPage()
            is SearchVideoEvent.ParseResource -> onParseVideo(event.id, event.callback)
            is SearchVideoEvent.SelectedSearchSource -> {
                onSelectedSearchSource(event.item)
            }
            is SearchVideoEvent.FixConflict -> onFixConflict(event.uiItemId, event.newMark, event.conflictMark)
            is SearchVideoEvent.CheckedVideolist -> onCheckedCollection(event.items)
            is SearchVideoEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is SearchVideoEvent.NewMark -> onNewMark(event.value)
            is SearchVideoEvent.DeleteRecentSearch -> onDeleteRecentSearch(event.value)
            SearchVideoEvent.ClearRecentSearch -> onClearRecentSearch()
        }
    }

    fun getTvDetailData(): Pair<String, List<Long>> {
        return Pair(first = currentTvId, second = checkedCollectionIds)
    }

    /**
     * Returns 0 when no item has currentUiItemId, or when that item has not yet been added and so
     * still has a lejiId of 0.
     */
    fun getTargetVideoId(): Long = videos.firstOrNull { it.id == currentUiItemId }?.lejiId ?: 0L

    /**
     * A member runs success at once. Anyone else gets a long snackbar whose action invokes the
     * error callback.
     */
    fun onManualAdd(success: () -> Unit, error: () -> Unit) {
        if (isVip) {
            success.invoke()
        } else {
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        "此功能只支持会员",
                        "立即升级",
                        error,
                        UiSnackbarState.DisplayDuration.LENGTH_LONG
                    )
                )
            }
        }
    }


    /**
     * Repeating the query that is already loaded does nothing unless the last load failed. For
     * example, searching "a" twice with a success in between loads only once. The query is
     * recorded as a recent search only when a load actually starts.
     */
    private fun onSearch(query: String) {
        if (query.isBlank()) return
        if (pagingState.isError || currentQuery != query) {
            currentQuery = query
            loadPage(1)
            onAddRecentSearch(query)
        }
    }

    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            val next = pagingState.currentPage + 1
            loadPage(next)
        }
    }

    /**
     * A later-page request is dropped while another is in flight; a page-1 request always starts
     * and cancels any running job so stale results from an older query cannot be appended after
     * the new first page.
     */
    private fun loadPage(page: Int) {
        if (!pagingState.isLoading || page == 1) {
            if (page == 1) requestJob?.cancel()
        } else {
            return
        }
        pagingState.loadPage(page)
        // A first page shows the list-head spinner and keeps the existing loadingState. Later
        // pages switch loadingState to Loading for the footer.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage(),
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            )
        }
        // Cancelled jobs never reach this handler, because cancellation is not reported to a
        // CoroutineExceptionHandler. Only real failures mark pagingState as errored, which is what
        // lets onSearch rerun the same query.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            pagingState.error(exception)
            _uiState.update {
                it.copy(
                    listHeadLoading = false,
                    loadingState = LoadingState.Error(exception.message.orEmpty())
                )
            }
        }
        requestJob = viewModelScope.launch(context = exceptionHandler) {
            val (newItems, newPagination) = withContext(ioDispatcher) {
                // Reads currentQuery and pagingState.currentPage when the coroutine runs, not when
                // loadPage was called, so a source or query change before dispatch is picked up.
                // The two TMDB sources are searched on TMDB, any other through the server.
                when {
                    currentSearchSource.isTmdbMovie -> requestTmdbSearchMovie(currentQuery, pagingState.currentPage)
                    currentSearchSource.isTmdbTv -> requestTmdbSearchTv(currentQuery, pagingState.currentPage)
                    else -> requestSearchVideos(currentSearchSource.id, currentQuery, pagingState.currentPage)
                }
            }
            // The order matters: pagingState must record success before onNewItems asks
            // isFirstPage whether to replace or append.
            pagingState.success(newPagination)
            _uiState.update { it.copy(listHeadLoading = false, loadingState = pagingState.loadingState) }
            onNewItems(newItems)
        }
    }

    /**
     * Checks run in this order: TV items first, which skip the busy check and open the TV dialog;
     * then the busy check; then already-added items, which get MarkDialog or a follow; then TMDB
     * movies, which go to the detail request; anything else parses its source URL.
     */
    private fun onParseVideo(id: Long, callback: (SearchActionDialog) -> Unit) {
        val item = videos.firstOrNull { it.id == id } ?: return
        if (item.tmdbType == TmdbVideoType.TV) {
            currentTvId = item.tmdb.toString()
            callback.invoke(SearchActionDialog.TmdbTvDialog)
            return
        }
        if (isParse) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后"))
            }
            return
        }
        currentUiItemId = id
        if (item.lejiId > 0L) {
            if (showMarkDialogAfterFollow) {
                callback.invoke(SearchActionDialog.MarkDialog)
            } else {
                onFollowVideo(item)
            }
            return
        }
        if (item.tmdbType == TmdbVideoType.MOVIE) {
            onRequestTmdbMovieDetail(item, callback)
            return
        }
        // Both flags are set before launch so that a second tap arriving before the coroutine
        // starts is already rejected.
        isParse = true
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestParse(item.sourceUrl, checkedCollectionIds)
                }
                isParse = false
                // Conflict data is stored before the dialog is chosen, because ConflictDialog
                // reads it through videoConflictData.
                videoConflictData = VideoConflictData(id, result.newItem, result.conflictItems, checkedCollectionIds)
                val hasInsert = result.insertItem != null
                val hasConflict = result.conflictItems.isNotEmpty()
                // On insert, the server's video id, caption and mark are merged into the item,
                // which gives it a lejiId above 0. A later tap on it then takes the follow or
                // MarkDialog path.
                if (hasInsert) {
                    hasMarked(
                        item.copy(
                            lejiId = result.insertItem!!.video.id,
                            caption = result.insertItem!!.video.caption,
                            mark = result.insertItem!!.mark,
                        )
                    )
                }
                // A conflict wins over the mark dialog. With neither a conflict nor a MarkDialog
                // case, only the loading flag is cleared and no callback fires.
                val showDialog = when {
                    hasConflict -> SearchActionDialog.ConflictDialog
                    hasInsert && showMarkDialogAfterFollow -> SearchActionDialog.MarkDialog
                    else -> null
                }
                _actionState.update { it.copy(actionLoading = false) }
                if (showDialog != null) callback.invoke(showDialog)
            } catch (e: Exception) {
                isParse = false
                _actionState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Follows the same busy, conflict and dialog flow as the source-link parse. The request is
     * keyed by the item's TMDB id instead of its source URL.
     */
    private fun onRequestTmdbMovieDetail(item: SourceVideo, callback: (SearchActionDialog) -> Unit) {
        isParse = true
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestTmdbMovieDetailUseCase(item.tmdb, checkedCollectionIds)
                }
                isParse = false
                videoConflictData = VideoConflictData(item.id, result.newItem, result.conflictItems, checkedCollectionIds)
                val hasInsert = result.insertItem != null
                val hasConflict = result.conflictItems.isNotEmpty()
                if (hasInsert) {
                    hasMarked(
                        item.copy(
                            lejiId = result.insertItem!!.video.id,
                            caption = result.insertItem!!.video.caption,
                            mark = result.insertItem!!.mark
                        )
                    )
                }
                val showDialog = when {
                    hasConflict -> SearchActionDialog.ConflictDialog
                    hasInsert && showMarkDialogAfterFollow -> SearchActionDialog.MarkDialog
                    else -> null
                }
                _actionState.update { it.copy(actionLoading = false) }
                if (showDialog != null) callback.invoke(showDialog)
            } catch (e: Exception) {
                isParse = false
                _actionState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Follows by lejiId with the current collections and writes only the returned mark back into
     * the item. Success opens no dialog.
     */
    private fun onFollowVideo(item: SourceVideo) {
        isParse = true
        _actionState.update { it.copy(actionLoading = true) }
        val id = item.lejiId
        viewModelScope.launch {
            try {
                val mark = withContext(ioDispatcher) {
                    requestFollowUseCase(id, true, checkedCollectionIds)
                }
                isParse = false
                hasMarked(item.copy(mark = mark))
                _actionState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                isParse = false
                _actionState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    /**
     * The resolved item takes newMark's videoId as its lejiId, or 0 when newMark is null. Other
     * items whose lejiId matches a conflictMark entry take that mark. For example, with
     * conflictMark for videoId 7, every other item with lejiId 7 is updated.
     */
    private fun onFixConflict(
        uiItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>
    ) {
        videos = videos.map { item ->
            if (item.id != uiItemId) {
                val mark = conflictMark.firstOrNull { it.videoId == item.lejiId }
                if (mark != null) {
                    item.copy(mark = mark)
                } else {
                    item
                }
            } else {
                item.copy(
                    lejiId = newMark?.videoId ?: 0L,
                    mark = newMark
                )
            }
        }
        val items = videos.map { uiMapper.mapVideo(it) }
        _uiState.update { it.copy(items = items) }
    }

    /**
     * Applies a mark chosen in the mark dialog to the item last acted on. It is ignored if the
     * list has since been replaced and that id is gone.
     */
    private fun onNewMark(mark: VideoMark?) {
        val item = videos.firstOrNull { it.id == currentUiItemId } ?: return
        hasMarked(item.copy(mark = mark))
    }

    /**
     * Replaces the item by its id and remaps the whole list, so the UI always shows a full fresh
     * mapping.
     */
    private fun hasMarked(item: SourceVideo) {
        videos = videos.map {
            if (it.id == item.id) item else it
        }
        val items = videos.map { uiMapper.mapVideo(it) }
        _uiState.update { it.copy(items = items) }
    }

    /**
     * A first page replaces both lists. A later page appends to both: for example, 20 items plus a
     * page of 20 gives 40.
     */
    private fun onNewItems(newItems: List<SourceVideo>) {
        var newList = newItems.map(uiMapper::mapVideo)
        if (pagingState.isFirstPage()) {
            videos = newItems
        } else {
            videos = videos + newItems
            newList = _uiState.value.items + newList
        }
        _uiState.update { it.copy(items = newList) }
    }

    /**
     * The current source in uiState is updated even when the same source is picked again. A real
     * change with a query present cancels the running job and resets paging to a fresh Pagination
     * before reloading page 1.
     */
    private fun onSelectedSearchSource(item: SearchSource) {
        _uiState.update { it.copy(currentSource = item) }
        if (currentSearchSource != item) {
            currentSearchSource = item
            if (currentQuery.isNotBlank()) {
                requestJob?.cancel()
                pagingState.success(Pagination.build())
                requestJob = null
                loadPage(1)
            }
        }
    }

    private fun onRequestSearchSource() {
        viewModelScope.launch {
            try {
                val items = withContext(ioDispatcher) {
                    requestSearchSourceList(resourceType)
                }
                // TMDB sources are always appended after the server list, so the first server
                // source becomes the default shown and searched. An empty server list makes the
                // first TMDB source the default.
                searchSource = items + SearchSource.tmdbSource
                // first() needs a non-empty list. The TMDB sources are appended after the server
                // list, so the first server source becomes the default, and an empty server list
                // makes the first TMDB source the default.
                currentSearchSource = searchSource.first()
                _uiState.update {
                    it.copy(
                        currentSource = currentSearchSource,
                        sourceItems = searchSource
                    )
                }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Two lists titled A and B give the chip its prefix followed by "A, B", since joinToString
     * separates with ", ". An empty selection restores the initial chip name.
     */
    private fun onCheckedCollection(list: List<Videolist>) {
        checkedCollectionIds = list.map { it.id }
        _uiState.update {
            it.copy(
                checkedCollectionId = checkedCollectionIds,
                collectionChipName = if (list.isEmpty()) "选择影单"
                else "影单：${list.joinToString { videolist -> videolist.title }}"
            )
        }
    }

    private fun onAddRecentSearch(value: String) {
        if (value.isBlank()) return
        // The false flag separates this from onDeleteRecentSearch, which passes true for the same
        // use case.
        viewModelScope.launch { toggleRecentSearchUseCase(value, false) }
    }

    private fun onDeleteRecentSearch(value: String) {
        viewModelScope.launch { toggleRecentSearchUseCase(value, true) }
    }

    private fun onClearRecentSearch() {
        // Fire-and-forget: nothing here changes state directly. Any change reaches
        // searchHistoryUiState only through the history flow.
        viewModelScope.launch { clearRecentSearchUseCase() }
    }
}
