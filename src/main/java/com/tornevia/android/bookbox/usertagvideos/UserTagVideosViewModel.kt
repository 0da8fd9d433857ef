/*
 * Drives a screen that lists the videos filed under one user tag. The list items come from a flow
 * collected once per tag. Page requests made on the IO dispatcher only update paging, totals and
 * loading status. The screen sends every UI event through handleEvent, and the results are
 * published on two state flows: listState carries the items, loading status, totals and selection,
 * while actionState carries dialogs, snackbars, the header spinner, action progress and the timer
 * flag. A set of checked ids drives action mode and batch deletion, and coroutines in
 * viewModelScope handle deleting marks and saving a timer configuration.
 */
package com.tornevia.android.bookbox.usertagvideos

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.usertagvideos.usecases.GetUserTagVideos
import com.tornevia.android.bookbox.usertagvideos.usecases.RequestUserTagVideos

import java.time.Instant

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserTagVideosViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getTagVideos: GetUserTagVideos,
    private val requestTagVideos: RequestUserTagVideos,
    private val uiMapper: UiVideoMapper,
    private val deleteMarkUseCase: DeleteVideoMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : BaseViewModel() {
    /**
     * Holds the list's content state; the read-only counterpart below is what the UI collects.
     */
    private val _listState = MutableStateFlow(UserTagVideoListUiState())
    val listState = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(UserTagVideoListActionUiState())
    val actionState = _actionState.asStateFlow()
    /**
     * Tracks the current page, whether a load is in progress and whether more pages exist;
     * loadPage and the error paths read and advance it.
     */
    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * An empty value means the screen is not initialised yet; onInitial uses this as a once-only
     * guard.
     */
    private var tag = ""
    /**
     * cachedJob is the tag's flow subscription, and requestJob is the latest page request, which
     * loadPage cancels when page 1 is requested.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Set from outside this class; onShowTimerDialog reads it, and currentVideoId falls back to 0L
     * when it is null.
     */
    var currentVideo: UiVideo? = null
    private var videos = emptyList<VideoWithMark>()
    /**
     * Fixed sort order passed to both the flow and the page request, so both ask for the same
     * ordering.
     */
    private val currentSort = Sort.MARKED_DESC
    val currentVideoId get() = currentVideo?.id ?: 0L
    /**
     * Mutable selection kept private; every change pushes a fresh toList copy into listState so
     * the StateFlow sees a new value.
     */
    private val _checkedIds = mutableSetOf<Long>()
    val checkedIds: Set<Long> get() = _checkedIds
    val isActionMode get() = checkedIds.isNotEmpty()

    /**
     * Single entry point that maps each event to the matching handler or state update.
     */
    fun handleEvent(event: UserTagVideosEvent) {
        when (event) {
            is UserTagVideosEvent.Initial -> onInitial(event.tag)
            is UserTagVideosEvent.Refresh -> onRefresh()
            is UserTagVideosEvent.Retry -> onRetry()
            is UserTagVideosEvent.RequestMoreItems -> loadNextPage()
            is UserTagVideosEvent.DestroyActionMode -> onDestroyActionMode()
            is UserTagVideosEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is UserTagVideosEvent.ShowDeletePrompt -> _actionState.update { it.copy(dialog = ActionDialog.DeletePrompt(event.ids)) }
            // toList takes a snapshot, so toggles made while the prompt is open do not change
            // which ids it deletes.
            UserTagVideosEvent.ShowBatchDeletePrompt -> _actionState.update {
                it.copy(
                    dialog = ActionDialog.DeletePrompt(
                        _checkedIds.toList()
                    )
                )
            }

            is UserTagVideosEvent.ConfirmDeletePrompt -> onDeleteVideos(event.ids)
            // Clearing dialog to null closes whichever dialog is showing.
            UserTagVideosEvent.DismissActionDialog -> _actionState.update { it.copy(dialog = null) }
            is UserTagVideosEvent.ShowSnackbar -> {
                _actionState.update { it.copy(snackbarState = event.state) }
            }

            is UserTagVideosEvent.ShowTimer -> onShowTimerDialog()
            is UserTagVideosEvent.AfterShowTimer -> _actionState.update { it.copy(showTimer = false) }
        }
    }

    /**
     * A blank tag fails straight away: paging goes into error with an empty pagination and a
     * snackbar is shown. The function returns without storing the tag, so a later valid Initial
     * event still works.
     */
    private fun onInitial(tag: String) {
        if (tag.isBlank()) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _actionState.update { it.copy(listHeadLoading = false, snackbarState = UiSnackbarState("标签名称为空")) }
            _listState.update { it.copy(loadingState = pagingState.loadingState) }
            return
        }
        // Only the first valid tag is accepted. For example, Initial("a") followed by Initial("b")
        // keeps "a" and does not reload.
        if (this.tag.isEmpty()) {
            this.tag = tag
            _listState.update { it.copy(barTitle = "#$tag") }
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    private fun subscribeToBooksUpdate() {
        // Cancels any earlier subscription so that only one collector updates the list.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // catch handles only upstream errors, and the flow ends after it, so no more list
            // updates arrive after a failure.
            getTagVideos(tag, currentSort)
                .catch { cause ->
                    _actionState.update { it ->
                        it.copy(
                            snackbarState = UiSnackbarState(cause.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }
                .collectLatest {
                    // collectLatest cancels unfinished handling of an older emission when a newer
                    // one arrives.
                    onNewVideoList(it)
                }
        }
    }

    private fun onRefresh() { loadPage(1) }

    /**
     * Reloads whatever page pagingState reports as current.
     */
    private fun onRetry() { loadPage(pagingState.currentPage) }

    /**
     * Always replaces the items. The loading state changes only when paging is in Success, where
     * it is recomputed from the new data: an empty list gives Success(isEmpty = true). A Loading
     * or Error state is left as it is.
     */
    private fun onNewVideoList(data: List<VideoWithMark>) {
        videos = data
        val uiData = data.map { uiMapper.mapToView(it, true) }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(
                        isEmpty = data.isEmpty()
                    )
                } else it.loadingState,
                items = uiData
            )
        }
    }

    /**
     * Does nothing when the paging state says there are no more pages.
     */
    private fun loadNextPage() {
        if (canLoadMore) loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any call made while a load is running is dropped, including a refresh.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // The first page shows the header spinner and keeps the current loadingState so the shown
        // items stay. Later pages set loadingState to Loading instead.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        _listState.update {
            it.copy(
                loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination of the result is read here; the items on screen are set only
                // by onNewVideoList.
                val paginatedVideos = withContext(ioDispatcher) {
                    requestTagVideos(tag, currentSort, pagingState.currentPage)
                }
                val pagination = paginatedVideos.pagination
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        totals = pagination.totals,
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (cause: Exception) {
                // Both lines below publish whatever error state pagingState derives from the
                // exception.
                pagingState.error(cause)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(cause.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Ends action mode, because isActionMode is true only while the set is non-empty.
     */
    private fun onDestroyActionMode() {
        _checkedIds.clear()
        _listState.update {
            it.copy(
                checkedIds = emptyList()
            )
        }
    }

    /**
     * Adds the id if it is absent and removes it if present, so two toggles of the same id cancel
     * out.
     */
    private fun onToggleSelection(itemId: Long) {
        if (_checkedIds.contains(itemId)) {
            _checkedIds.remove(itemId)
        } else {
            _checkedIds.add(itemId)
        }
        _listState.update {
            it.copy(checkedIds = _checkedIds.toList())
        }
    }

    /**
     * An empty id list shows a snackbar and never reaches the use case.
     */
    private fun onDeleteVideos(ids: List<Long>) {
        if (ids.isEmpty()) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState("至少选择一个资源"))
            }
            return
        }
        // actionLoading stays true until the coroutine below finishes. Both outcomes then reset it
        // and close the dialog.
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { deleteMarkUseCase(ids) }
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState("操作成功"),
                        dialog = null,
                        actionLoading = false
                    )
                }
                // Only a successful delete clears the selection; after a failure the checked ids
                // stay selected.
                onDestroyActionMode()
            } catch (cause: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(cause.message ?: "出了些问题(exception.msg is empty)"),
                        dialog = null,
                        actionLoading = false
                    )
                }
            }
        }
    }

    /**
     * Does nothing when no video is current.
     */
    private fun onShowTimerDialog() {
        val video = currentVideo ?: return
        viewModelScope.launch {
            try {
                // Called without withContext(ioDispatcher), so it runs on viewModelScope's
                // dispatcher. The saved config starts now with a zero duration.
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        resourceType = ResourceType.VIDEO,
                        id = video.id,
                        title = video.title,
                        avatar = video.avatar,
                        startDate = Instant.now(),
                        durationSecond = 0.toDuration(DurationUnit.SECONDS)
                    )
                )
                // A one-shot flag: the UI sends AfterShowTimer to reset it to false after showing
                // the timer.
                _actionState.update { it.copy(showTimer = true) }
            } catch (cause : Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(cause.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }
}
