/*
 * Drives a screen where the user picks which video lists a fixed set of video ids should belong
 * to, then submits the choice. Events enter through handleEvent. The first Initial stores the ids
 * and loads the lists on the IO dispatcher, and Retry loads them again. The mutable videolistList
 * holds the working check states, and each change to it is copied into the exposed UI state by
 * mapping every entry. Submit sorts the lists by check state, hands the groups and the stored ids
 * to the add/remove use case, then invokes the callback after a short pause.
 */
package com.tornevia.android.bookbox.collectionswitcher

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistSwitcherUseCase
import com.tornevia.android.bookbox.common.domain.usecases.VideolistAddRemoveVideosUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideolistSwitcherViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSwitcherUseCase: RequestVideolistSwitcherUseCase,
    private val addRemoveUseCase: VideolistAddRemoveVideosUseCase,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(
        CollectionSwitcherUiState("加入影单")
    )

    val uiState: StateFlow<CollectionSwitcherUiState> = _uiState.asStateFlow()

    /**
     * Lets Initial take effect only once per view model, so a repeated Initial event neither
     * replaces videoIds nor starts a second load.
     */
    private var isReady = false
    private var videolistList = mutableListOf<Videolist>()

    /**
     * Stays empty until the first Initial, so a Retry or Submit before then passes an empty id
     * list to the use cases.
     */
    private var videoIds = listOf<Long>()

    fun handleEvent(event: CollectionSwitcherEvent) {
        // Any event not matched below is ignored.
        when(event) {
            is CollectionSwitcherEvent.Initial -> onInitial(event.ids)
            is CollectionSwitcherEvent.Submit -> onSubmit(event.callback)
            is CollectionSwitcherEvent.Retry -> onRetry()
            is CollectionSwitcherEvent.Check -> onCheck(event.id)
            is CollectionSwitcherEvent.NewVideolist -> onNewVideolist(event.item)
            else -> Unit
        }
    }

    private fun onInitial(bookIds: List<Long>) {
        if (isReady) return
        isReady = true
        videoIds = bookIds
        onRequestList()
    }

    private fun onRetry() {
        onRequestList()
    }

    private fun onRequestList() {
        // A load already in progress makes further requests return at once, so a Retry tapped
        // twice starts only one call.
        if (_uiState.value.loadingState is LoadingState.Loading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val list = withContext(ioDispatcher) {
                    requestSwitcherUseCase(videoIds)
                }
                videolistList = list.toMutableList()
                _uiState.update {
                    it.copy(
                        items = list.map { item -> item.mapItem() },
                        loadingState = LoadingState.Success(isEmpty = list.isEmpty()),
                    )
                }
            } catch (e: Exception) {
                // On failure videolistList and items keep their previous values; only the loading
                // state and the snackbar message change.
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message.orEmpty()),
                    )
                }
            }
        }
    }

    private fun onSubmit(callback: () -> Unit) {
        // actionLoading blocks a second submit while one is running, and it is cleared on both the
        // success and the failure path.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val checkedList = mutableListOf<Long>()
                val indeterminateList = mutableListOf<Long>()
                val uncheckedList = mutableListOf<Long>()
                // Each list lands in exactly one group by its check state. For example, list 1
                // checked, list 2 indeterminate and list 3 unchecked give checked=[1],
                // indeterminate=[2] and unchecked=[3].
                videolistList.forEach {
                    when (it.check) {
                        CheckState.CHECKED -> checkedList += it.id
                        CheckState.UNCHECKED -> uncheckedList += it.id
                        CheckState.INDETERMINATE -> indeterminateList += it.id
                    }
                }
                withContext(ioDispatcher) {
                    addRemoveUseCase(
                        videoIds,
                        checked = checkedList,
                        indeterminate = indeterminateList,
                        unchecked = uncheckedList,
                    )
                }
                _uiState.update { it.copy(actionLoading = false) }
                // The callback runs 200 ms after the loading flag clears, and only on success; a
                // failure shows the message and never calls it.
                delay(200)
                callback()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message.orEmpty()),
                    )
                }
            }
        }
    }

    /**
     * CHECKED and UNCHECKED swap, while INDETERMINATE becomes CHECKED, so a list cannot return to
     * indeterminate until the lists are reloaded. An id that matches no list changes nothing, but
     * items are still republished.
     */
    private fun onCheck(id: Long) {
        videolistList = videolistList.map {
            if (it.id == id) {
                it.copy(
                    check = when (it.check) {
                        CheckState.CHECKED -> CheckState.UNCHECKED
                        CheckState.UNCHECKED -> CheckState.CHECKED
                        CheckState.INDETERMINATE -> CheckState.CHECKED
                    }
                )
            } else {
                it
            }
        }.toMutableList()
        _uiState.update {
            it.copy(
                items = videolistList.map {item -> item.mapItem() }
            )
        }
    }

    private fun onNewVideolist(item: Videolist) {
        // The new list is appended as unchecked, so its videos are added only if the user ticks it
        // before submitting.
        videolistList.add(item.copy(check = CheckState.UNCHECKED))
        _uiState.update {
            it.copy(
                items = videolistList.map { item -> item.mapItem() }
            )
        }
    }

    /**
     * Maps each of the three domain check states onto the matching Compose ToggleableState.
     */
    private fun Videolist.mapItem() = UiCollectionSwitchItem(
        id = id,
        title = title,
        check = when (check) {
            CheckState.CHECKED -> ToggleableState.On
            CheckState.UNCHECKED -> ToggleableState.Off
            CheckState.INDETERMINATE -> ToggleableState.Indeterminate
        }
    )
}
