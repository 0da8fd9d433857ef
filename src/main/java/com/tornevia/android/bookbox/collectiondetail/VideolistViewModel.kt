/*
 * Drives the detail screen of one video list. handleEvent routes UI events to handlers that call
 * use cases on the IO dispatcher and write the results into a single CollectionDetailUiState flow.
 * The list's details and its item pages are fetched separately. The items shown come from a flow
 * subscribed once after the first page request, while page requests only advance the paging state.
 * The cached videolist, videos, ownership and selection fields are shared across handlers and
 * rebuilt into the UI state whenever either side changes.
 */
package com.tornevia.android.bookbox.collectiondetail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteVideolistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteVideosFromVideolistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.GetVideosFromVideolistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestVideolistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestVideosFromVideolistUseCase
import com.tornevia.android.bookbox.collectiondetail.usecases.VideolistItemUpdateReviewUseCase
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiCollectionItemMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData

import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideolistViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestVideolistUseCase: RequestVideolistUseCase,
    private val getVideosUseCase: GetVideosFromVideolistUseCase,
    private val requestVideosUseCase: RequestVideosFromVideolistUseCase,
    private val deleteVideolistUseCase: DeleteVideolistUseCase,
    private val deleteVideosUseCase: DeleteVideosFromVideolistUseCase,
    private val updateReviewUseCase: VideolistItemUpdateReviewUseCase,
    private val uiMapper: UiCollectionItemMapper
) : BaseViewModel() {

    /**
     * Single source of UI state. Every handler changes it through update with copy, so fields it
     * doesn't name keep their current values.
     */
    private val _uiState = MutableStateFlow(CollectionDetailUiState())
    val uiState: StateFlow<CollectionDetailUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()

    /**
     * Stays null until the first details request succeeds. Retry and next-page loading use it to
     * tell whether the details have loaded.
     */
    private var videolist:Videolist? = null
    /**
     * Zero means not yet initialised. onInitial only starts loading while it is still zero.
     */
    internal var videolistId: Long = 0L
    private var videos : List<VideolistVideo> = emptyList()
    private var isPublic: Boolean = false
    var isOwner: Boolean = false
    var currentVideoId: Long = 0L
    /**
     * Holds the ids selected in action mode. The UI state gets a list copy after each change, not
     * the set itself.
     */
    val checkedIds = mutableSetOf<Long>()

    val canLoadMore get() = pagingState.canLoadMore
    private var requestJob: Job? = null

    fun handleEvent(event: CollectionDetailEvent) {
        when (event) {
            is CollectionDetailEvent.AfterSwitchSuccess -> {
                // Clears the selection before showing the success snackbar, so action mode ends
                // along with the message.
                onDestroyActionMode()
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState("操作成功"))
                }
            }
            is CollectionDetailEvent.Initial -> onInitial(event.listId, event.title)
            is CollectionDetailEvent.Retry -> onRetry()
            is CollectionDetailEvent.RequestMoreItems -> loadNextPage()
            is CollectionDetailEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }
            is CollectionDetailEvent.DeleteCollection -> onDeleteVideolist(event.callback)
            is CollectionDetailEvent.ToggleSection -> onToggleSelection(event.id)
            is CollectionDetailEvent.DeleteItems -> onDeleteVideoFromList(event.ids)
            is CollectionDetailEvent.DestroyActionMode -> onDestroyActionMode()
            is CollectionDetailEvent.DismissActionDialog -> _uiState.update {
                it.copy(dialog = null)
            }
            is CollectionDetailEvent.UpdateReview -> onUpdateReview(event.id, event.review)
            is CollectionDetailEvent.ShowReviewDialog -> {
                // Looks the item up in the last emitted videos by its nested video id. If the item
                // is not there, no dialog opens.
                val item = videos.find { it.video.video.id == event.id } ?: return
                _uiState.update { state ->
                    state.copy(
                        dialog = ActionDialog.ReviewDialog(
                            id = event.id, review = item.review
                        )
                    )
                }
            }
            is CollectionDetailEvent.ShowDeleteItemPrompt -> {
                _uiState.update {
                    it.copy(dialog = ActionDialog.DeletePrompt(listOf(event.id)))
                }
            }
            // Snapshots the current selection, so toggles made while the prompt is open don't
            // change the ids it will delete.
            CollectionDetailEvent.ShowBatchDeleteItemPrompt -> {
                _uiState.update {
                    it.copy(dialog = ActionDialog.DeletePrompt(checkedIds.toList()))
                }
            }
            is CollectionDetailEvent.NewBooklist -> {}
            is CollectionDetailEvent.NewVideolist -> onNewVideolist(event.value)
        }
    }

    private fun onInitial(listId: Long, title: String) {
        // Ids of zero or below are rejected before any request. The paging state is set to an
        // error with empty pagination so the list shows a failed state.
        if (listId <= 0) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _uiState.update {
                it.copy(
                    loadingState = pagingState.loadingState,
                    items = emptyList(),
                    snackbarState = UiSnackbarState("无效的影单ID"),
                    title = title
                )
            }
            return
        }
        // Repeated Initial events for an already set id do nothing, so the list is not loaded
        // twice.
        if (videolistId == 0L) {
            videolistId = listId
            _uiState.update { it.copy(title = title) }
            onRequestVideolist()
            // loadPage only launches its own job and returns, so the subscription starts right
            // away. The collect then suspends this coroutine for as long as the scope lives.
            viewModelScope.launch {
                loadPage(1) // initial load
                subscribeToVideosUpdate()
            }
        }
    }

    private fun onRetry() {
        // If the details never loaded, only they are retried. Otherwise the current page is
        // requested again.
        if (videolist == null) {
            onRequestVideolist()
        } else {
            loadPage(pagingState.currentPage)
        }
    }

    // request and updates videolist details
    private fun onRequestVideolist() {
        // Skips the call while a details request is in flight, so a retry can't start a second
        // one.
        if (_uiState.value.detailLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestVideolistUseCase(videolistId)
                }
                isOwner = result.isOwner
                videolist = result
                onNewVideolist(result)
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        detailLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Merges the new title, intro, visibility and modify time into the cached videolist and keeps
     * its other fields. If nothing is cached yet, the cache stays null.
     */
    private fun onNewVideolist(vl: Videolist) {
        videolist = videolist?.copy(
            title = vl.title,
            intro = vl.intro,
            public = vl.public,
            modify = vl.modify,
        )
        isOwner = vl.isOwner
        isPublic = vl.public

        // Build description: 公开 • 更新于 yyyy-MM-dd HH:mm
        val parts = mutableListOf<String>()
        // A public list gives two parts joined by " • ": the public label, then the formatted
        // update time. A private list shows only the update part.
        if (vl.public) parts += "公开"
        val updated = vl.modify.toLocalDateTime()
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        parts += "更新于 ${updated.format(fmt)}"

        _uiState.update {
            it.copy(
                detailLoadingState = LoadingState.Success(),
                title = vl.title,
                barTitle = vl.title,
                intro = vl.intro,
                userAvatar = (videolist?.userAvatar ?: "").ifEmpty { vl.userAvatar },
                username = (videolist?.username ?: "").ifEmpty { vl.username },
                modifyTime = parts.joinToString(" • "),
                isOwner = vl.isOwner,
            )
        }
        // Re-maps the cached items because the mapper takes isOwner, which may have just changed.
        onNewVideos(videos)
    }

    private suspend fun subscribeToVideosUpdate() {
        // catch only turns an upstream failure into a snackbar. After it the flow completes, so no
        // further item updates arrive.
        getVideosUseCase(videolistId)
            .catch { e ->
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
            .collect {
                onNewVideos(it)
            }
    }


    private fun loadNextPage() {
        // Paging beyond the first page waits until the details have loaded and paging state
        // reports more pages.
        if (!canLoadMore || videolist == null) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // A request already in progress blocks every new one, page 1 included. The cancel below
        // therefore only affects a job that is no longer loading.
        if (pagingState.isLoading) return
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Reads the page back from pagingState after loadPage(page) has recorded it.
                    // The response is used only for its pagination, since the items themselves
                    // arrive through the subscription.
                    requestVideosUseCase(videolistId, pagingState.currentPage)
                }.also {
                    pagingState.success(it.pagination)
                    _uiState.update { state ->
                        state.copy(
                            loadingState = pagingState.loadingState,
                            totals = pagingState.getTotals()
                        )
                    }
                }
            } catch (e: Exception) {
                // On failure, pagingState records the error and the snackbar shows the exception
                // message or a fixed fallback text.
                pagingState.error(e)
                _uiState.update { state ->
                    state.copy(
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                    )
                }
            }
        }
    }


    private fun onNewVideos(items: List<VideolistVideo>) {
        videos = items
        // Each item is mapped with the current ownership flag, so owner-only controls follow
        // isOwner.
        val result = items.map { uiMapper.videolistMapToView(isOwner, it) }
        _uiState.update {
            // The LinkedHashSet removes duplicate avatars and keeps their first-seen order, so [a,
            // b, a, c] gives [a, b, c]. Covers are filled only while empty, so later emissions
            // never replace them.
            val covers = LinkedHashSet<String>(result.map { i -> i.avatar })
            it.copy(
                items = result,
                covers = if (it.covers.isEmpty()) covers.toList() else it.covers,
                totals = it.totals,
            )
        }
    }

    private fun onDeleteVideolist(callback: () -> Unit) {
        // Users who are not the owner get a snackbar and no request is sent.
        if (!isOwner) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("你无权进行此项操作"))
            }
            return
        }
        // actionLoading is shared by list deletion, item deletion and review updates. Only one of
        // these actions can run at a time.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteVideolistUseCase(videolistId)
                }
                _uiState.update { it.copy(actionLoading = false) }
                // The loading flag is cleared first. The callback then runs half a second later.
                delay(500)
                callback()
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

    private fun onToggleSelection(itemId: Long) {
        // Toggles membership: a selected id is removed and any other id is added.
        if (checkedIds.contains(itemId)) checkedIds.remove(itemId)
        else checkedIds.add(itemId)
        _uiState.update { it.copy(checkedIds = checkedIds.toList()) }
    }


    private fun onDeleteVideoFromList(ids: List<Long>) {
        // An empty selection shows a snackbar and closes the dialog without calling the delete use
        // case.
        if (ids.isEmpty()) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("请选择影片"),
                    actionLoading = false,
                    dialog = null,
                )
            }
            return
        }
        onDeleteVideo(
            ids = ids,
            callback = { onDestroyActionMode() },
        )
    }

    private fun onDeleteVideo(ids: List<Long>, callback: (() -> Unit)? = null) {
        // Returns silently while another action is running, so the caller's callback is not
        // invoked either.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteVideosUseCase(videolistId, ids)
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        dialog = null,
                        totals = it.totals - ids.size,// optimistic no online confirm
                    )
                }
                callback?.invoke()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        dialog = null,
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    private fun onDestroyActionMode() {
        // Clears both the set and its copy in the state, so the two stay in step.
        checkedIds.clear()
        _uiState.update { it.copy(checkedIds = emptyList()) }
    }

    private fun onUpdateReview(id: Long, review: String) {
        // Ignored while another action runs, like the delete handlers.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        // The review is flattened to one line before sending, so "a\nb" is sent as "a b".
        val newReview = review.replace("\n", " ")
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateReviewUseCase(videolistId, id, newReview)
                }
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState("操作成功"), actionLoading = false, dialog = null)
                }
            } catch (e:Exception) {
                _uiState.update {
                    // Unlike the delete paths, a failure leaves the dialog open. The snackbar text
                    // is empty when the exception has no message.
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""), actionLoading = false)
                }
            }
        }
    }

    /**
     * Builds the editor input from the cached videolist's title and intro and the separately
     * tracked public flag. It should only be read after the details have loaded, because videolist
     * is accessed with a non-null assertion.
     */
    val editorData: VideolistEditorData
        get() = VideolistEditorData(
            id = videolistId,
            title = videolist!!.title,
            intro = videolist!!.intro,
            public = isPublic,
        )
}
