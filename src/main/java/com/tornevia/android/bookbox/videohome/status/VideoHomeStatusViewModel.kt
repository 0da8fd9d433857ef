/*
 * Drives a screen that lists the user's marked videos by a status-and-sort filter, plus a row of
 * recent videos. Two paths feed the list. loadPage asks the request use case for a page on the IO
 * dispatcher and records paging progress. A separate subscription to the filtered video flow
 * delivers the items through onNewVideoList. A filter change restarts both paths, while snackbars
 * and the first-page spinner go through actionState.
 */
package com.tornevia.android.bookbox.videohome.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videohome.usecases.GetUserMarkedVideoListUseCase
import com.tornevia.android.bookbox.videohome.usecases.RequestUserMarkedVideoListUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoHomeStatusViewModel @Inject constructor(
    getUiConfigUseCase: GetUiConfigDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiMapper: UiVideoMapper,
    private val getHomeVideosUseCase: GetUserMarkedVideoListUseCase,
    private val requestHomeVideosUseCase: RequestUserMarkedVideoListUseCase,
    private val getRecentUseCase: GetRecentVideoUseCase,
    private val clearRecentUseCase: ClearRecentVideoUseCase
): ViewModel() {
    private val _listState = MutableStateFlow(VideoHomeStatusUiState())
    /**
     * Each emission takes listStyle from the UI config flow, so writes to _listState are seen with
     * the current style. WhileSubscribed keeps the upstream alive for five seconds after the last
     * collector leaves.
     */
    val listState = getUiConfigUseCase().combine(_listState) { uiConfig, homeState ->
        homeState.copy(
            listStyle = uiConfig.listStyle
        )
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = VideoHomeStatusUiState()
    )
    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    /**
     * Tracks the current page, whether a load is running and whether more pages exist. Items never
     * come through here; only pagination metadata does.
     */
    private val pagingState = PagingState()
    private var videos = listOf<VideoWithMark>()

    /**
     * requestJob is cancelled only when a page-1 load starts. cachedJob is replaced on every
     * filter change.
     */
    private var requestJob: Job? = null
    private var cachedJob: Job? = null

    var currentVideo: UiVideo? = null

    val filter get() = _listState.value.filter
    val canLoadMore get() = pagingState.canLoadMore

    /**
     * The recent row subscribes first. Then the default filter gets page 1 and its video
     * subscription.
     */
    init {
        subscribeToRecentUpdate()
        // onFilterChange loadPage
        onFilterChange()
    }

    /**
     * Falls back to 0L when nothing is selected, so DeleteFromRecent then passes listOf(0L).
     */
    val currentVideoId get() = currentVideo?.id ?: 0L

    fun handleEvent(event: VideoHomStatusEvent) {
        when(event) {
            is VideoHomStatusEvent.RequestMoreItems -> loadNextPage()
            is VideoHomStatusEvent.Refresh -> onRefresh()
            is VideoHomStatusEvent.Retry -> onRetry()
            is VideoHomStatusEvent.NewFilter -> onNewFilter(event.value)
            is VideoHomStatusEvent.NewStatus -> onNewStatus(event.value)
            is VideoHomStatusEvent.NewSort -> onNewSort(event.value)
            is VideoHomStatusEvent.SetCurrentItem -> {
                currentVideo = event.item
            }
            is VideoHomStatusEvent.ParentStateChange -> {
                // Replaces checkedIds wholesale with the parent's set rather than merging.
                _listState.update { it.copy(checkedIds = event.checkedIds) }
            }
            is VideoHomStatusEvent.ClearRecent -> onClearRecent(listOf())
            is VideoHomStatusEvent.DeleteFromRecent -> onClearRecent(listOf(currentVideoId))
            is VideoHomStatusEvent.DismissSnackbar -> {
                _actionState.update { it.copy(snackbar = null) }
            }
            is VideoHomStatusEvent.ShowSnackbar -> {
                _actionState.update { it.copy(
                    snackbar = UiSnackbarState(
                        message = event.message,
                        actionLabel = event.actionLabel,
                        action = event.action
                    )
                ) }
            }
            else -> {}
        }
    }

    private fun onRefresh() {
        loadPage(1, needReset = true)
    }

    private fun onRetry() {
        // Reloads whatever page pagingState recorded when the failed load began, not the next one.
        loadPage(pagingState.getCurrentPage())
    }

    private fun onFilterChange() {
        loadPage(1)
        subscribeToVideosUpdate()
    }

    private fun onNewFilter(filter: VideoFilter) {
        // An identical filter returns early, so re-selecting it starts no new request or
        // subscription.
        if(filter == _listState.value.filter) return
        _listState.update { it.copy(filter = filter) }
        onFilterChange()
    }

    private fun onNewStatus(status: Status) {
        if(status == filter.status) return
        // Changes only the status field and routes through onNewFilter, so the equality check and
        // restart happen in one place.
        onNewFilter(filter.copy(status = status))
    }

    private fun onNewSort(value: Sort) {
        if(value == filter.sort) return
        onNewFilter(filter.copy(sort = value))
    }

    // subscribe to filtered videos update
    private fun subscribeToVideosUpdate() {
        // Without this cancel, the old filter's flow would keep calling onNewVideoList and could
        // overwrite the new filter's list.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // The filter is read at launch, after onNewFilter has stored the new value. After an
            // error the flow ends with a snackbar and stays off until the next filter change.
            getHomeVideosUseCase(filter).catch { e ->
                _actionState.update { it.copy(snackbar = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")) }
            }.collect(::onNewVideoList)
        }
    }

    private fun loadNextPage() {
        // When paging reports no more pages, scroll-end events are ignored.
        if(!pagingState.canLoadMore) return
        loadPage(pagingState.getCurrentPage() + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A load in flight blocks later pages; page 1 from a refresh or a filter change cancels it
        // below and starts over.
        if(page!=1 && pagingState.isLoading()) return
        // Cancelling the old request before pagingState.loadPage keeps a stale page result from
        // calling success or error on the restarted paging.
        if(page==1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update { it.copy(firstPageLoading = pagingState.isFirstPage()) }
        // Later pages show Loading in the list footer. Page 1 keeps the previous loadingState and
        // relies on firstPageLoading for its spinner. For example, from page 2 loadNextPage asks
        // for page 3, so firstPageLoading is false and loadingState is Loading.
        _listState.update { it.copy(loadingState = if(!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState) }
        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is dropped because the items arrive through
                // the subscription. Only the pagination goes to pagingState.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestHomeVideosUseCase(
                        needReset = needReset,
                        filter = filter,
                        page = pagingState.getCurrentPage()
                    )
                }
                pagingState.success(pagination)
                _listState.update { it.copy(loadingState = pagingState.getLoadingState(), totals = pagination.totals) }
                _actionState.update { it.copy(firstPageLoading = false) }
            } catch (e: Exception) {
                // A request cancelled by a page-1 restart must not be recorded as an error or
                // raise a snackbar.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _listState.update { it.copy(loadingState = pagingState.getLoadingState()) }
                _actionState.update { it.copy(firstPageLoading = false, snackbar = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }
    
    private fun onNewVideoList(items: List<VideoWithMark>) {
        videos = items
        val uiVideos = videos.map(uiMapper::mapToView)
        // The end-reached flag is recomputed only while paging is in Success, and an empty list
        // marks the end. For example, 0 items gives hasEndReached = true. While loading or after
        // an error, loadingState is left as it is.
        _listState.update { it.copy(
            loadingState = if(pagingState.getLoadingState() is LoadingState.Success) LoadingState.Success(hasEndReached = items.isEmpty()) else it.loadingState,
            videos = uiVideos
        ) }
    }

    private fun subscribeToRecentUpdate() {
        // This collection is not stored in a job, so it runs until viewModelScope is cancelled.
        viewModelScope.launch {
            getRecentUseCase().catch { e ->
                _actionState.update { it.copy(snackbar = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")) }
            }.collect(::onNewRecent)
        }
    }

    private fun onNewRecent(items: List<VideoWithMark>) {
        // The recent row is mapped independently of the filtered list and ignores the filter.
        _listState.update { it.copy(recent = items.map(uiMapper::mapToView)) }
    }

    private fun onClearRecent(ids: List<Long>) {
        // Nothing here updates the state. Any change to the recent row has to come back through
        // getRecentUseCase's flow into onNewRecent.
        viewModelScope.launch {
            clearRecentUseCase(ids)
        }
    }
}
