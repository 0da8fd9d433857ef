/*
 * Backs a screen for one videolist: it loads the list's metadata, pages its videos, and shows the
 * item stream that the repository layer emits. Every UI action enters through handleEvent. The
 * first valid Initial event stores the id and starts onRequestVideolist, which fetches the
 * metadata, starts page 1 and then collects the item flow for as long as its coroutine runs. Page
 * responses only update paging, loading and count state through PagingState, while the displayed
 * items come from the flow in onNewItems. listState holds list content, actionState holds titles,
 * snackbars and action flags, and the actionLoading flag keeps the delete-list and follow actions
 * from overlapping.
 */
package com.tornevia.android.bookbox.videolist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideoListFromVideolistUseCase
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideolistUseCase
import com.tornevia.android.bookbox.videolist.usecases.GetVideoListFromVideolistUseCase
import com.tornevia.android.bookbox.videolist.usecases.RequestVideoListFromVideolistUseCase
import com.tornevia.android.bookbox.videolist.usecases.RequestVideolistUseCase
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several use cases are internal rather than private, so code in the same module can reach them
 * directly.
 */
class VideolistViewModel @Inject constructor(
    internal val requestVideolistUseCase: RequestVideolistUseCase,
    private val getVideoListUseCase: GetVideoListFromVideolistUseCase,
    internal val requestVideoListUseCase: RequestVideoListFromVideolistUseCase,
    internal val deleteVideolistUseCase: DeleteVideolistUseCase,
    internal val deleteVideoListUseCase: DeleteVideoListFromVideolistUseCase,
    internal val requestFollowVideoUseCase: RequestFollowVideoUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiMapper: UiVideoMapper,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : ViewModel() {
    /**
     * Holds what the list renders: loading state, mapped items, checked items, video count, and
     * the owner and public flags.
     */
    private val _listState = MutableStateFlow(VideolistUiState())
    val listState = _listState.asStateFlow()

    /**
     * Holds action-level UI state: the title, the snackbar, the actionLoading and
     * isFirstPageLoading flags, a one-shot success event and the timer-dialog flag.
     */
    private val _actionState = MutableStateFlow(VideolistActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Set from the fetched videolist; it gates deleting the list and selecting items.
     */
    private val _isOwner = MutableStateFlow(false)
    val isOwner = _isOwner.asStateFlow()

    /**
     * Zero means not yet initialized; onInitial assigns it only while it is still zero, so a later
     * Initial event with another id is ignored.
     */
    internal var videolistId: Long = 0
    /**
     * Stays null until the metadata request succeeds; Refresh and Retry check it to decide whether
     * to re-fetch the metadata or just reload a page.
     */
    private var videolist: Videolist? = null
    private var isCollectionOwner = false
    private var isPublic = false

    /**
     * Tracks the current page, whether a load is running, the totals and the paging loading state
     * that loadPage and its callbacks read.
     */
    internal val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * Keeps the latest page request so that a page-1 load can cancel it.
     */
    private var requestJob: Job? = null
    /**
     * Keeps the most recent list delivered by the item flow.
     */
    private var videos: List<VideoWithMark> = emptyList()
    /**
     * Ids whose follow request is still running; a second request for the same id is dropped until
     * the first finishes.
     */
    private val followIds = mutableSetOf<Long>()
    /**
     * Selection set used in action mode; it is mirrored into listState as a list copy after each
     * change.
     */
    val checkedIds = mutableSetOf<Long>()
    private var currentVideo: UiVideo? = null
    fun getCurrentVideo(): UiVideo? = currentVideo
    fun setCurrentVideo(currentVideo: UiVideo?) {
        this.currentVideo = currentVideo
    }
    /**
     * Returns 0 when no current video is set.
     */
    fun getCurrentVideoId(): Long = currentVideo?.id ?: 0L

    /**
     * Dispatches synchronously; any slow work is launched in viewModelScope by the handler it
     * calls.
     */
    fun handleEvent(event: VideolistEvent) {
        when (event) {
            is VideolistEvent.Initial -> onInitial(event.listId, event.title)
            is VideolistEvent.Refresh -> onRefresh()
            is VideolistEvent.Retry -> onRetry()
            is VideolistEvent.RequestMoreItems -> loadNextPage()
            is VideolistEvent.DeleteVideolist -> onDeleteVideolist()
            is VideolistEvent.DeleteItemFromList -> onDeleteVideoFromList()
            is VideolistEvent.FollowItem -> onFollowItem(event.videoId, event.follow)
            is VideolistEvent.Update -> onUpdate(event.newName, event.isPublic)
            is VideolistEvent.ToggleSection -> onToggleSelection(event.id)
            is VideolistEvent.DestroyActionMode -> onDestroyActionMode()
            is VideolistEvent.DismissSnackbar -> {
                _actionState.update {
                    it.copy(snackbarState = null)
                }
            }
            is VideolistEvent.ShowSnackbar -> {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            event.message,
                            event.actionLabel,
                            event.action
                        )
                    )
                }
            }
            is VideolistEvent.AfterSwitchSuccess -> {
                // Clears the selection first, then shows a fixed success message.
                onDestroyActionMode()
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState("操作成功"))
                }
            }
            is VideolistEvent.ShowTimer -> onShowTimerDialog()
            is VideolistEvent.AfterShowTimer -> {
                // Clears the flag that onShowTimerDialog sets after a successful save.
                _actionState.update { it.copy(showTimerDialog = false) }
            }
        }
    }

    private fun onInitial(videolistId: Long, title: String?) {
        // A non-positive id is reported as a not-found error through pagingState with empty
        // pagination, clears the items and stops the first-page indicator; videolistId stays 0, so
        // a later valid Initial still works.
        if (videolistId <= 0L) {
            // state error
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(loadingState = pagingState.loadingState, items = emptyList())
            }
            _actionState.update {
                it.copy(
                    isFirstPageLoading = false,
                    snackbarState = UiSnackbarState("无效的影单ID")
                )
            }
            return
        }
        // For example, a repeated Initial(5) after the id is already 5 does nothing, so no
        // duplicate requests start; the passed title shows at once and is later replaced by the
        // fetched title.
        if (this.videolistId == 0L) {
            // correct videolistId
            this.videolistId = videolistId
            _actionState.update {
                it.copy(videolistTitle = title)
            }
            onRequestVideolist()
        }
    }

    private fun onRefresh() {
        // Without metadata the whole load restarts; otherwise page 1 is reloaded.
        if (videolist == null) {
            onRequestVideolist()
        } else {
            loadPage(1)
        }
    }

    private fun onRetry() {
        if (videolist == null) {
            onRequestVideolist()
        } else {
            // Retries the page that failed, for example page 3 again rather than page 1.
            loadPage(pagingState.currentPage)
        }
    }

    private fun onRequestVideolist() {
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and its fields are stored before loadPage
                // runs so that its success path reads the right isCollectionOwner.
                val result = withContext(dispatchersProvider.io()) {
                    requestVideolistUseCase.invoke(videolistId)
                }
                videolist = result
                isCollectionOwner = result.isOwner
                isPublic = result.public
                _actionState.update {
                    it.copy(videolistTitle = result.title)
                }
                _isOwner.update { isCollectionOwner }
                // loadPage launches its own job and returns at once; subscribeToBooksUpdate then
                // suspends this coroutine while it collects the flow, so no code placed after it
                // would run until the flow ends.
                loadPage(1)
                subscribeToBooksUpdate()
            } catch (e: Exception) {
                // videolist stays null here, so Refresh or Retry re-fetch the metadata; the
                // snackbar shows the exception message or a fixed fallback when the message is
                // null.
                _listState.update {
                    it.copy(loadingState = LoadingState.fromError(e))
                }
                _actionState.update {
                    it.copy(
                        isFirstPageLoading = false,
                        snackbarState = UiSnackbarState(
                            e.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * catch handles only upstream errors: it shows a snackbar and the flow then completes, so no
     * further item updates arrive.
     */
    private suspend fun subscribeToBooksUpdate() {
        getVideoListUseCase.invoke(videolistId)
            .catch { e ->
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            e.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }.collect {
                onNewItems(it)
            }
    }

    private fun loadNextPage() {
        // For example, from page 2 this requests page 3.
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any request made while a page is loading is dropped, including a RequestMoreItems sent
        // during a load.
        if (pagingState.isLoading) {
            return
        }
        if (page == 1) requestJob?.cancel()
        // pagingState.loadPage records the page and marks loading; its isFirstPage then picks the
        // indicator shown.
        pagingState.loadPage(page)
        _actionState.update { it.copy(isFirstPageLoading = pagingState.isFirstPage) }
        // A first page keeps the current loadingState and relies on isFirstPageLoading for the
        // spinner, while later pages show LoadingState.Loading.
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage) {
                    it.loadingState
                } else {
                    LoadingState.Loading
                },
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    // Only the second component of the result is used; pagingState.success takes
                    // it to update totals and loading state, while the items themselves arrive
                    // through the flow.
                    requestVideoListUseCase.invoke(videolistId, pagingState.currentPage)
                }.component2()
                pagingState.success(result)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        isOwner = isCollectionOwner,
                        videoCount = pagingState.totals
                    )
                }
                _actionState.update {
                    it.copy(
                        isFirstPageLoading = false,
                    )
                }
            } catch (e: Exception) {
                // Recording the error in pagingState keeps currentPage, so Retry reloads the same
                // page.
                pagingState.error(e)
                _listState.update {
                    it.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update {
                    it.copy(
                        isFirstPageLoading = false,
                        snackbarState = UiSnackbarState(
                            e.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onNewItems(items: List<VideoWithMark>) {
        // Each item is mapped to a UiVideo, and the loading state is replaced only after paging
        // succeeded, so the empty flag follows the flow; for example, an empty emission after a
        // successful page gives Success(isEmpty = true) and a count of 0, while a non-empty one
        // keeps the count from paging.
        videos = items
        val uiModels = items.map(uiMapper::mapToView)
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isEmpty = items.isEmpty())
                else it.loadingState,
                items = uiModels,
                videoCount = if (items.isEmpty()) 0 else it.videoCount,
                isPublic = isPublic
            )
        }
    }

    private fun onDeleteVideolist() {
        // Non-owners get a fixed message, and a second tap while an action is loading is ignored.
        if (!_isOwner.value) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState("你无权进行此项操作"))
            }
            return
        }
        if (_actionState.value.actionLoading) return
        _actionState.update { it.copy(actionLoading = true) }
        // actually delete
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteVideolistUseCase(videolistId)
                }
                // The success is wrapped in Event so that the UI handles it once.
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        eventSuccess = Event(VideolistActionUiState.Success.DELETE_VIDEOLIST)
                    )
                }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    private fun onFollowItem(videoId: Long, mark: Boolean) {
        // Ids of zero or below, ids already in flight and any request while another action is
        // loading are ignored; the id is removed from followIds on both success and failure.
        if (videoId <= 0L || videoId in followIds) return
        if (_actionState.value.actionLoading) return
        followIds.add(videoId)
        _actionState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideoUseCase(videoId, mark)
                }
                followIds.remove(videoId)
                _actionState.update {
                    it.copy(actionLoading = false)
                }
            } catch (e: Exception) {
                followIds.remove(videoId)
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message
                            ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onUpdate(newName: String, isPublic: Boolean) {
        // Only local state changes here; no request is made.
        videolist = videolist?.copy(title = newName, public = isPublic)
        this.isPublic = isPublic
        _actionState.update { it.copy(videolistTitle = newName) }
        _listState.update { it.copy(isPublic = isPublic) }
    }

    private fun onToggleSelection(itemId: Long) {
        // Only owners can select; each call toggles one id, and the state receives a list copy
        // rather than the mutable set.
        if (!isOwner.value) return
        if (checkedIds.contains(itemId)) {
            checkedIds.remove(itemId)
        } else {
            checkedIds.add(itemId)
        }
        _listState.update { it.copy(checkedItems = checkedIds.toList()) }
    }

    private fun onDeleteVideoFromList() {
        // An empty selection only shows a fixed message.
        if (checkedIds.isEmpty()) {
            _actionState.update {
                it.copy(actionLoading = false, snackbarState = UiSnackbarState("请选择影片"))
            }
            return
        }
        // A snapshot of the checked ids is sent; on success the selection is cleared, and on
        // failure it is kept so that the user can try again.
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteVideoListUseCase(videolistId, checkedIds.toList())
                }
                _actionState.update {
                    it.copy(actionLoading = false)
                }
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            e.message
                                ?: "出了些问题(exception.msg is empty)"
                        ))
                }
            }
        }
    }

    private fun onDestroyActionMode() {
        // Clears both the set and its copy in listState, so the two stay in step.
        checkedIds.clear()
        _listState.update {
            it.copy(checkedItems = emptyList())
        }
    }

    private fun onShowTimerDialog() {
        // Without a current video nothing happens; otherwise a VIDEO timer config is saved with
        // the video's id, title and avatar, the current instant and a zero duration, and the
        // dialog flag is set only after the save succeeds.
        val currentVideo = currentVideo ?: return
        viewModelScope.launch {
            try {
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        ResourceType.VIDEO,
                        currentVideo.id,
                        currentVideo.title,
                        currentVideo.avatar,
                        Instant.now(),
                        0.toDuration(DurationUnit.SECONDS)
                    )
                )
                _actionState.update { it.copy(showTimerDialog = true) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            e.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
