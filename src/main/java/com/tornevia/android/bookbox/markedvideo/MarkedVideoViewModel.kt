/*
 * Holds the state of a paged list of marked videos and runs its actions: the first load, refresh,
 * retry, paging, filter changes, deleting and recategorising a multi-selection, pausing one video,
 * and preparing a timer. Output goes through two state flows. uiState carries the filter, the
 * mapped videos, the loading state and the selection, while actionState carries short-lived flags
 * such as the snackbar, the progress flag and timer visibility. Page requests go through
 * requestVideoListUseCase, but the shown items come from a separate flow subscribed for each
 * filter, so every filter change both reloads page 1 and resubscribes. The Initial event sets the
 * filter from user data and starts the first load, and it takes effect only once.
 */
package com.tornevia.android.bookbox.markedvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedVideoListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoCategoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMarkStatusUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videohome.usecases.GetUserMarkedVideoListUseCase
import java.time.Instant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class MarkedVideoViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiMapper: UiVideoMapper,
    private val getVideoListUseCase: GetUserMarkedVideoListUseCase,
    internal val requestVideoListUseCase: RequestMarkedVideoListUseCase,
    internal val dropUseCase: UpdateVideoMarkStatusUseCase,
    internal val deleteMarkUseCase: DeleteVideoMarksUseCase,
    internal val updateCategoryUseCase: UpdateVideoCategoryUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase
) : ViewModel() {
    /**
     * Only the ViewModel writes this; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(MarkedVideoUiState())
    val uiState: StateFlow<MarkedVideoUiState> = _uiState.asStateFlow()
    /**
     * Read fresh on each access, so loadPage and subscribeToBooksUpdate use whatever filter
     * uiState holds at the moment they run.
     */
    val filter: ResourceFilter
        get() = uiState.value.filter
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    // when filter change, will receive new book list
    private var cachedJob: Job? = null
    /**
     * Set from outside the ViewModel; Drop and ShowTimer act on it and do nothing while it is
     * null, in which case currentVideoId reports 0.
     */
    var currentVideo: UiVideo? = null
    val currentVideoId: Long get() = currentVideo?.id ?: 0L

    /**
     * Carries transient UI signals (snackbar, progress, timer trigger), kept apart from the list
     * state.
     */
    internal val _actionState = MutableStateFlow(MarkedVideoActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Set in onInitial and never reset, so Initial takes effect once per ViewModel instance.
     */
    private var isReady: Boolean = false
    private var requestJob: Job? = null
    internal val pagingState: PagingState = PagingState()
    /**
     * Last unmapped list received from the subscription, replaced in onNewVideoList.
     */
    private var books: List<VideoWithMark> = listOf()
    /**
     * Ids whose pause request is still running; a repeated Drop for the same id is ignored until
     * that request finishes.
     */
    private val dropIds = mutableSetOf<Long>()
    /**
     * Backing set for multi-select; uiState.selection receives a list copy of it whenever it
     * changes.
     */
    val checkedIds = mutableSetOf<Long>()
    fun handleEvent(event: MarkedVideoEvent) {
        when (event) {
            is MarkedVideoEvent.Initial -> onInitial(event.status, event.category)
            is MarkedVideoEvent.Refresh -> onRefresh()
            is MarkedVideoEvent.Retry -> onRetry()
            is MarkedVideoEvent.RequestMoreItems -> loadNextPage()
            is MarkedVideoEvent.Drop -> onDropVideo()
            is MarkedVideoEvent.DismissSnackbar -> {
                _actionState.update { it.copy(snackbar = null) }
            }
            is MarkedVideoEvent.ShowSnackbar -> {
                _actionState.update {
                    it.copy(snackbar = UiSnackbarState(event.message, event.actionLabel, event.action))
                }
            }
            is MarkedVideoEvent.FilterChange -> {
                // The new filter is stored even when equal; the reload only happens when
                // data-class equality says it differs, e.g. switching status from one value to
                // another reloads, re-sending the same filter does not.
                val oldFilter = uiState.value.filter
                _uiState.update { it.copy(filter = event.filter) }
                if (event.filter != oldFilter) {
                    onFilterChange()
                }
            }
            is MarkedVideoEvent.DeleteVideos -> onDeleteBooks()
            is MarkedVideoEvent.DestroyActionMode -> onDestroyActionMode()
            is MarkedVideoEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is MarkedVideoEvent.UpdateCategory -> onUpdateCategory(event.category)
            is MarkedVideoEvent.ShowTimer -> onShowTimerDialog()
            is MarkedVideoEvent.AfterShowTimer -> _actionState.update { it.copy(showTimer = false) }
        }
    }

    private fun onInitial(status: Int, category: String) {
        // isReady is set before launching, so a second Initial arriving while user data is still
        // being fetched also returns here.
        if (isReady)return
        isReady = true
        viewModelScope.launch {
            // first() takes a single emission, so later changes to the user's list style do not
            // reach this filter.
            val userData = getUserDataUseCase.invoke().first()
            val style = userData.listStyle
            // 使用用户的展示样式
            _uiState.update { it.copy(
                filter = it.filter.copy(category = category, status = Status.fromCode(status), listStyle = style)
            ) }
            // Called after the filter update so both the page request and the new subscription
            // read the merged category, status and style.
            onFilterChange()
        }
    }

    private fun onRefresh() {
        // needReset=true is passed only by refresh; every other load passes false.
        loadPage(1, true)
    }

    private fun onRetry() {
        // Re-requests whatever page pagingState currently records, without advancing it.
        loadPage(pagingState.currentPage)
    }

    private fun onFilterChange() {
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun subscribeToBooksUpdate() {
        // Cancelling the previous collection ensures only the flow for the current filter feeds
        // onNewVideoList.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // catch handles only upstream errors: it posts a snackbar and the flow then completes,
            // so updates stop until the next filter change resubscribes.
            getVideoListUseCase.invoke(filter)
                .catch { e ->
                    _actionState.update { it.copy(snackbar = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")) }
                }
                .collect { onNewVideoList(it) }
        }
    }

    private fun loadNextPage() {
        // Paging past the end is a no-op; otherwise e.g. currentPage 2 requests page 3.
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A request for a later page is ignored while one is in flight; a first-page load such as
        // Refresh or a filter change replaces the request in flight.
        if (pagingState.isLoading() && page != 1) return
        if (page == 1) {
            requestJob?.cancel()
        }
        // pagingState records the requested page first, so the request below reads it back through
        // pagingState.currentPage.
        pagingState.loadPage(page)

        // For page 1 only the isFirstPageLoading flag is raised and the list's loading state is
        // left as it was; for later pages the list state switches to Loading instead.
        _actionState.update { it.copy(isFirstPageLoading = pagingState.isFirstPage()) }
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the result is used; the items themselves arrive
                // through the subscription in subscribeToBooksUpdate.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestVideoListUseCase.invoke(needReset, filter, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _uiState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(isFirstPageLoading = false) }
            } catch (e: Exception) {
                // Rethrowing cancellation keeps a request replaced by a new first-page load from
                // being recorded as an error or shown as a snackbar.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        isFirstPageLoading = false,
                        snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Emptiness is recomputed only while paging is in Success; during Loading or after an error
     * the current loading state is kept, so an empty list received mid-request does not override
     * it.
     */
    internal fun onNewVideoList(items: List<VideoWithMark>) {
        this.books = items
        _uiState.update {
            it.copy(
                videos = items.map(uiMapper::mapToView),
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(isEmpty = items.isEmpty())
                } else it.loadingState
            )
        }
    }

    private fun onDestroyActionMode() {
        // Clears both the backing set and the selection held in uiState so they stay in step.
        checkedIds.clear()
        _uiState.update { it.copy(selection = listOf()) }
    }

    private fun onToggleSelection(itemId: Long) {
        if (checkedIds.contains(itemId)) {
            checkedIds.remove(itemId)
        } else {
            checkedIds.add(itemId)
        }
        // toList gives uiState a snapshot rather than the mutable set itself.
        _uiState.update { it.copy(selection = checkedIds.toList()) }
    }

    private fun onDeleteBooks() {
        // An empty selection shows a snackbar and sends no request.
        val shouldContinue = checkedIds.isNotEmpty()
        if (!shouldContinue) {
            _actionState.update { it.copy(snackbar = UiSnackbarState("至少选择一个资源")) }
            return
        }
        _actionState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The ids are copied when the request starts; on failure checkedIds stays
                    // intact so the same selection can be retried.
                    deleteMarkUseCase.invoke(checkedIds.toList())
                }
                _actionState.update { it.copy(isLoading = false) }
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update { it.copy(isLoading = false, snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }

    private fun onDropVideo() {
        // The video is read once, so a later change to currentVideo does not affect this request.
        val item = currentVideo ?: return
        val id = item.id
        if (dropIds.contains(id)) {
            return
        }
        // Marked before launching and removed on both success and failure, so a failed pause can
        // be retried.
        dropIds.add(id)
        _actionState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Dropping a video means setting its mark status to PAUSED.
                    dropUseCase.invoke(id, Status.PAUSED)
                }
                dropIds.remove(id)
                _actionState.update { it.copy(isLoading = false) }
            } catch (e: Exception) {
                dropIds.remove(id)
                _actionState.update { it.copy(isLoading = false, snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }

    private fun onUpdateCategory(category: String) {
        // A blank category is ignored silently, unlike an empty selection, which gets a snackbar.
        if (category.isBlank()) return
        val shouldContinue = checkedIds.isNotEmpty()
        if (!shouldContinue) {
            _actionState.update { it.copy(snackbar = UiSnackbarState("请选择影片")) }
            return
        }
        _actionState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateCategoryUseCase.invoke(checkedIds.toList(), category)
                }
                // Unlike delete, a successful category change also reports success through the
                // snackbar before clearing the selection.
                _actionState.update { it.copy(isLoading = false, snackbar = UiSnackbarState("操作成功")) }
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update { it.copy(isLoading = false, snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }

    private fun onShowTimerDialog() {
        val video = currentVideo ?: return
        viewModelScope.launch {
            try {
                // Saves a VIDEO timer config for the current video with a zero initial duration
                // and the current instant; this call is not moved to the IO dispatcher.
                saveUserTimerConfigUseCase.invoke(
                    UserTimerConfigData(
                        type = ResourceType.VIDEO,
                        referenceId = video.id,
                        title = video.title,
                        pic = video.avatar,
                        createdAt = Instant.now(),
                        initialModeDuration = 0.toDuration(DurationUnit.SECONDS)
                    )
                )
                // showTimer becomes true only after the save succeeds, and it stays set until the
                // AfterShowTimer event resets it.
                _actionState.update { it.copy(showTimer = true) }
            } catch (e: Exception) {
                _actionState.update { it.copy(snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) }
            }
        }
    }
}
