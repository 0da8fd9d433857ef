/*
 * Drives a video home screen: a paged list of marked videos under a filter, a recent-items strip,
 * completion stats, multi-select with export and delete, and a timer prompt. The list shown comes
 * only from the flow collected in subscribeToBooksUpdate. loadPage sends the page request, but
 * only the request's result is used, to update paging state and totals. uiState merges user data
 * and UI config over the screen's own state. actionState carries snackbars, dialogs and busy
 * flags. The checked-id set decides whether taps select items or open them.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentResourceListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRecentResourceUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedVideoListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserHomeStatUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videohomenew.usecases.GetUserMarkedVideoListUseCase
import com.tornevia.android.bookbox.videohomenew.usecases.GetVideoListForExportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * requestHomeItemsUseCase, deleteMarksUseCase and requestUserHomeStatUseCase are internal rather
 * than private, so other code in the same module can reach them, along with _actionState and
 * pagingState.
 */
@HiltViewModel
class VideoHomeViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    getUiConfigUseCase: GetUiConfigDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiMapper: UiVideoMapper,
    private val getHomeItemsUseCase: GetUserMarkedVideoListUseCase,
    internal val requestHomeItemsUseCase: RequestMarkedVideoListUseCase,
    private val getRecentUseCase: GetRecentResourceListUseCase,
    private val clearRecentUseCase: ClearRecentResourceListUseCase,
    private val deleteRecentUseCase: DeleteRecentResourceUseCase,
    private val updateListStyleUseCase: UpdateListStyleUseCase,
    private val getExportDataUseCase: GetVideoListForExportUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val getUserTimerConfigUseCase: GetUserTimerConfigUseCase,
    internal val deleteMarksUseCase: DeleteVideoMarksUseCase,
    internal val requestUserHomeStatUseCase: RequestUserHomeStatUseCase,
) : BaseViewModel() {
    /**
     * Writes to listStyle or hideRecent here never reach collectors, because uiState overwrites
     * both from the user and config flows.
     */
    private val _uiState = MutableStateFlow(VideoHomeUiState())
    /**
     * combine emits nothing until each of the three sources has emitted once, so collectors see
     * the default VideoHomeUiState until then. WhileSubscribed(2000) keeps the sources running for
     * 2 seconds after the last collector leaves, so a quick resubscribe does not restart them.
     */
    val uiState = combine(
        getUserDataUseCase(),
        getUiConfigUseCase(),
        _uiState,
    ) { userData, uiData, state ->
        state.copy(
            listStyle = uiData.listStyle,
            hideRecent = userData.hideVideoRecentItems
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2000),
        VideoHomeUiState()
    )

    /**
     * Kept apart from uiState and not combined with anything, so snackbars, dialogs and busy flags
     * are read as set.
     */
    internal val _actionState = MutableStateFlow(VideoHomeActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Tracks the current page, whether a load is running and whether more pages exist. loadPage
     * and its coroutine move it through loadPage, success and error.
     */
    internal val pagingState = PagingState()
    /**
     * Holds the latest list delivered by the cached flow, before it is mapped to UiVideo.
     */
    private var videos = emptyList<VideoWithMark>()

    /**
     * LinkedHashSet keeps tap order, so toList gives ids in the order they were checked for the
     * delete prompt, export and tag data. checkedIds returns this same set, not a copy, so readers
     * see later toggles.
     */
    private val _checkedIds: LinkedHashSet<Long> = LinkedHashSet()
    val checkedIds: Set<Long> get() = _checkedIds

    /**
     * cachedJob is the collection of the list flow for the current filter. requestJob is the
     * latest page request, kept so a page-1 reload can cancel it.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    private var statLoadingState: LoadingState = LoadingState.NotYet
    /**
     * Stays null until onInitial loads it or onShowTimer builds it. While it is null, canShowTimer
     * is false.
     */
    private var userTimerConfigData: UserTimerConfigData? = null
    /**
     * Read from _uiState, so it holds the latest filter whether or not uiState is collected.
     */
    val filter: VideoFilter get() = _uiState.value.filter
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * Falls back to 0 when no item has been set as current.
     */
    val currentVideoId get() = currentVideo?.id ?: 0L

    var currentVideo: UiVideo? = null

    val canShowTimer get() = userTimerConfigData?.isValid() ?: false

    /**
     * The list flow for the starting filter is collected before page 1 is requested. Recent items
     * and stats are then started alongside it.
     */
    init {
        subscribeToBooksUpdate()
        subscribeToRecentBookUpdate()
        loadPage(1)
        requestHomeStat()
    }

    fun handleEvent(event: VideoHomeEvent) {
        when (event) {
            is VideoHomeEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is VideoHomeEvent.AfterShowTimer -> {
                // Clearing the config makes canShowTimer false until onInitial or onShowTimer sets
                // it again.
                userTimerConfigData = null
                _uiState.update { it.copy(showTimer = false) }
            }
            is VideoHomeEvent.ChangeListStyle -> onNewListStyle(event.value)
            is VideoHomeEvent.ChangeFilter -> onChangeFilter(event.value)
            is VideoHomeEvent.ClearRecent -> onClearRecent()
            is VideoHomeEvent.DeleteRecent -> onDeleteRecent(event.id)
            is VideoHomeEvent.Export -> onExportData(event.callback)
            is VideoHomeEvent.ExportFinished -> onExportFinished(event.state)
            is VideoHomeEvent.Initial -> onInitial()
            is VideoHomeEvent.ShowDeletePrompt -> _actionState.update { it.copy(dialog = ActionDialog.DeletePrompt(event.ids)) }
            is VideoHomeEvent.ConfirmDeletePrompt -> onDeleteBooks(event.ids)
            VideoHomeEvent.DismissActionDialog -> _actionState.update { it.copy(dialog = null) }
            is VideoHomeEvent.SetCurrentItem -> currentVideo = event.item
            is VideoHomeEvent.ShowTimer -> onShowTimer(event.id, event.title, event.avatar)
            is VideoHomeEvent.RequestMoreItems -> loadNextPage()
            is VideoHomeEvent.Retry -> onRetry()
            is VideoHomeEvent.Refresh -> onRefresh()
            is VideoHomeEvent.ClickItem -> {
                // While at least one item is checked, a tap toggles that item's selection instead
                // of running its callback.
                if (isActionMode()) {
                    onToggleSelection(event.id)
                } else {
                    event.callback.invoke()
                }
            }
            is VideoHomeEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is VideoHomeEvent.DestroyActionMode -> onDestroyActionMode(event.callback)
            // The prompt gets a copy of the current selection in tap order, so later toggles do
            // not change what it will delete.
            VideoHomeEvent.ShowBatchDeletePrompt -> _actionState.update { it.copy(dialog = ActionDialog.DeletePrompt(_checkedIds.toList())) }
            is VideoHomeEvent.ChangeStatus -> onChangeStatus(event.value)
        }
    }

    /**
     * Action mode has no flag of its own. Unchecking the last item ends it.
     */
    fun isActionMode() = _checkedIds.isNotEmpty()
    fun getBatchUpdateTagData(): Pair<ResourceType, List<Long>> {
        return ResourceType.VIDEO to _checkedIds.toList()
    }

    /**
     * Loads the stored timer config, then waits 800 ms before setting showTimer from its validity.
     * A missing or invalid config gives false.
     */
    private fun onInitial() {
        viewModelScope.launch {
            userTimerConfigData = getUserTimerConfigUseCase()
            delay(800)
            _uiState.update { it.copy(showTimer = canShowTimer) }
        }
    }

    /**
     * Going through loadPage(1) cancels any page request in flight before the reload. The stats
     * are fetched again as well.
     */
    private fun onRefresh() {
        loadPage(1)
        requestHomeStat()
    }

    /**
     * Asks again for pagingState.currentPage, the same page number loadPage used when it built the
     * failed request.
     */
    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    /**
     * The filter is written before loadPage and subscribeToBooksUpdate because both read it back
     * through _uiState.value.filter.
     */
    private fun onChangeFilter(filter: VideoFilter) {
        // An equal filter does nothing, so the page is not reloaded and the flow is not
        // resubscribed.
        if (filter == _uiState.value.filter) return
        _uiState.update { it.copy(filter = filter) }
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun onChangeStatus(status: Status) {
        // If the status is already active, nothing happens. Otherwise only the status is swapped
        // into a copy of the filter, which then goes through onChangeFilter's reload and
        // resubscribe.
        if (status == filter.status) return
        onChangeFilter(filter.copy(status = status))
    }

    private fun subscribeToBooksUpdate() {
        // Cancelling first stops lists for the old filter from overwriting those for the new one.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // The filter is read once at launch. After catch handles an upstream error the flow
            // ends, so the list gets no more updates until the next subscription.
            getHomeItemsUseCase(filter)
                .catch { error ->
                    _actionState.update {
                        // The fallback text is used only when the exception has no message.
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = error.message ?: "出了些问题(exception.msg is empty)",
                            )
                        )
                    }
                }
                .collect { onNewBookList(it) }
        }
    }

    private fun requestHomeStat() {
        if (statLoadingState is LoadingState.Loading) return
        // Not kept in requestJob, so a page-1 loadPage cancels the page request in flight, not this.
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and state is updated back on
                // viewModelScope's dispatcher.
                val stat = withContext(ioDispatcher) { requestUserHomeStatUseCase(ResourceType.VIDEO) }
                // The completed and total counts are turned into strings for display, while the
                // percent is passed through as is.
                _uiState.update { it.copy(
                    completedPercent = stat.percent,
                    completedCount = stat.completed.toString(),
                    totalCount = stat.totals.toString(),
                ) }
                statLoadingState = LoadingState.Success()
            } catch (error: Exception) {
                // On failure the stats fields keep their last values, and only a snackbar reports
                // the error.
                statLoadingState = LoadingState.Error()
                _actionState.update { it.copy(
                    snackbarState = UiSnackbarState(
                        message = error.message ?: "出了些问题(exception.msg is empty)",
                    )
                ) }
            }
        }
    }

    private fun loadNextPage() {
        // Does nothing once paging reports no further pages, so repeated scroll-end events past
        // the last page add no requests.
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // A later page asked for while another is loading is dropped, not queued; a reload from
        // page 1 still goes ahead and cancels the page request in flight.
        if (pagingState.isLoading && page != 1) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // The header spinner is shown only for first-page loads.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        // For page 1 the current loadingState is kept, so existing content stays visible under the
        // header spinner. For later pages it becomes Loading. For example, loading page 3 sets
        // Loading, while reloading page 1 leaves it unchanged.
        _uiState.update { it.copy(loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                // The first element of the pair is dropped. Only the result feeds pagingState and
                // totals, while the items on screen still come from the subscribed flow.
                val (_, result) = withContext(ioDispatcher) { requestHomeItemsUseCase(filter, pagingState.currentPage) }
                pagingState.success(result)
                _uiState.update { it.copy(loadingState = pagingState.loadingState, totals = result.totals) }
                _actionState.update { ui -> ui.copy(
                    listHeadLoading = false,
                ) }
            } catch (error: Exception) {
                // Rethrowing lets a page-1 reload cancel this job without marking pagingState as
                // failed or showing a snackbar.
                if (error is CancellationException) throw error
                pagingState.error(error)
                _uiState.update { it.copy(
                    loadingState = pagingState.loadingState,
                ) }
                _actionState.update { ui -> ui.copy(
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState(
                        message = error.message ?: "出了些问题(exception.msg is empty)",
                    )
                ) }
            }
        }
    }

    /**
     * Each entity is mapped with the flag true. loadingState becomes Success(isEmpty) only when
     * paging is already in Success; otherwise it keeps its Loading or Error state. For example, an
     * empty list arriving after a successful load gives Success(isEmpty = true).
     */
    internal fun onNewBookList(items: List<VideoWithMark>) {
        videos = items
        _uiState.update {
            it.copy(items = items.map { entity -> uiMapper.mapToView(entity, true) },
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(isEmpty = items.isEmpty())
                }
                else { it.loadingState }
            )
        }
    }

    private fun subscribeToRecentBookUpdate() {
        viewModelScope.launch {
            getRecentUseCase(ResourceType.VIDEO)
                .catch { error ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = error.message ?: "出了些问题(exception.msg is empty)",
                            )
                        )
                    }
                }
                .collect {
                    onNewRecentBook(it)
                }
        }
    }

    internal fun onNewRecentBook(items: List<RecentResource>) {
        // Recent entries are turned into UiVideo with only id, title and cover as avatar, so other
        // fields keep their defaults.
        _uiState.update { it.copy(recentItems = items.map {
            UiVideo(
                id = it.id,
                title = it.title,
                avatar = it.cover
            )
        }) }
    }

    private fun onClearRecent() {
        // Runs in the background, and handleEvent returns before the clear finishes.
        viewModelScope.launch {
            clearRecentUseCase(ResourceType.VIDEO)
        }
    }

    private fun onDeleteRecent(id: Long) {
        viewModelScope.launch {
            // The single id is wrapped in a list for the use case, which takes a batch.
            deleteRecentUseCase(ResourceType.VIDEO, listOf(id))
        }
    }

    private fun onToggleSelection(itemId: Long) {
        // Toggles membership, so tapping the same id twice returns the set to how it was.
        if (_checkedIds.contains(itemId)) _checkedIds.remove(itemId) else _checkedIds.add(itemId)
        // A copy is published because the state holding the live set would equal the next one and
        // StateFlow would not emit.
        _uiState.update { it.copy(checkedIds = _checkedIds.toSet()) }
    }

    /**
     * The callback runs after the selection is cleared and published.
     */
    private fun onDestroyActionMode(callback: (() -> Unit)? = null) {
        _checkedIds.clear()
        _uiState.update { it.copy(checkedIds = emptySet()) }
        callback?.invoke()
    }

    private fun onNewListStyle(value: ListStyle) {
        viewModelScope.launch {
            // uiState's listStyle is read from the config flow, not from this call.
            updateListStyleUseCase(value)
        }
    }

    private fun onExportData(callback: (List<VideoWithMark>) -> Unit) {
        // With nothing checked, no request is made and a snackbar is shown instead.
        if (_checkedIds.isEmpty()) {
            _actionState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(message = "请选择图书")) }
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Ids are passed in tap order. The selection is kept here and cleared later by
                // ExportFinished.
                val items = getExportDataUseCase(checkedIds.toList())
                _actionState.update { it.copy(actionLoading = false) }
                // The callback is invoked only after actionLoading is cleared.
                callback.invoke(items)
            } catch (error: Exception) {
                _actionState.update { it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(
                        message = error.message ?: "出了些问题(exception.msg is empty)",
                    )
                ) }
            }
        }
    }

    private fun onExportFinished(snackbarState: UiSnackbarState?) {
        // Ends action mode before showing the given snackbar. A null state clears any snackbar.
        onDestroyActionMode()
        _actionState.update { it.copy(actionLoading = false, snackbarState = snackbarState) }
    }

    private fun onShowTimer(id: Long, title: String, avatar: String) {
        viewModelScope.launch {
            try {
                // The config starts now with a zero duration and is kept in memory before it is
                // saved.
                userTimerConfigData = UserTimerConfigData(
                    resourceType = ResourceType.VIDEO,
                    id = id,
                    title = title,
                    avatar = avatar,
                    startDate = Instant.now(),
                    durationSecond = 0.toDuration(DurationUnit.SECONDS)
                )
                // showTimer is set only after the save returns without throwing. A failure shows a
                // snackbar instead.
                saveUserTimerConfigUseCase(userTimerConfigData!!)
                _uiState.update { it.copy(showTimer = true) }
            } catch (e: Exception) {
                _actionState.update { it.copy(
                    snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")
                ) }
            }
        }
    }

    private fun onDeleteBooks(ids: List<Long>) {
        // An empty id list shows a snackbar and makes no delete request.
        if (ids.isEmpty()) {
            _actionState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(message = "请选择图书")) }
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteMarksUseCase(ids)
                }
                // On success the dialog closes and the selection is cleared. On failure the dialog
                // also closes but the selection is kept.
                _actionState.update { it.copy(actionLoading = false, dialog = null) }
                onDestroyActionMode()
            } catch (error: Exception) {
                _actionState.update { it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(
                        message = error.message ?: "出了些问题(exception.msg is empty)",
                    ),
                    dialog = null
                ) }
            }
        }
    }
}
