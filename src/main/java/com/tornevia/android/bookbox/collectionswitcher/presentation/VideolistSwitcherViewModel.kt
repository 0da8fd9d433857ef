/*
 * Drives a screen for choosing which videolists a set of video ids belongs to: it loads the
 * videolists with their check states, lets the user change checks or append new videolists, then
 * submits the result. An Initial event must come first, because it sets the video ids that both
 * the load and the submit use. The list flow carries the loading state and the items. The action
 * flow carries submit progress, success and one-off error events. Private boolean flags stop
 * overlapping loads or submits and record which step succeeded, and onRetry reads them to decide
 * what to run again.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistSwitcherUseCase
import com.tornevia.android.bookbox.common.domain.usecases.VideolistAddRemoveVideosUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideolistSwitcherViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSwitcherUseCase: RequestVideolistSwitcherUseCase,
    private val addRemoveUseCase: VideolistAddRemoveVideosUseCase,
) : ViewModel() {

    private val _listState = MutableStateFlow(CollectionSwitcherListUiState())
    val listState: StateFlow<CollectionSwitcherListUiState> = _listState.asStateFlow()
    /**
     * listLoading blocks a second load while one is running. Once listSuccess is true, onInitial
     * does nothing and onRetry moves on to resubmitting.
     */
    private var listLoading = false
    private var listSuccess = false
    val isReady get() = listSuccess
    private val _actionState = MutableStateFlow(CollectionSwitcherActionUiState())
    val actionState: StateFlow<CollectionSwitcherActionUiState> = _actionState.asStateFlow()
    /**
     * Same roles as the list flags, but for the submit request.
     */
    private var actionLoading = false
    private var actionSuccess = false
    /**
     * Working copy of the domain videolists that onCheck and onNewVideolist change and onSubmit
     * reads. Each change rebuilds the UI items from this list.
     */
    private var videolistList: MutableList<Videolist> = mutableListOf()
    /**
     * Set only by onInitial and passed unchanged to both use cases.
     */
    private var videoIds = emptyList<Long>()

    fun handleEvent(event: CollectionSwitcherEvent) {
        when (event) {
            is CollectionSwitcherEvent.Initial -> onInitial(event.ids)
            is CollectionSwitcherEvent.Submit -> onSubmit()
            is CollectionSwitcherEvent.Retry -> onRetry()
            is CollectionSwitcherEvent.Check -> onCheck(event.id, event.check)
            is CollectionSwitcherEvent.NewVideolist -> onNewVideolist(event.item)
        }
    }

    private fun onInitial(bookIds: List<Long>) {
        // After a successful load, later Initial events are ignored, so the ids and the user's
        // check changes are kept.
        if (listSuccess) return
        videoIds = bookIds
        onRequestList()
    }

    /**
     * Runs the load again if it never succeeded, otherwise the submit again if that has not
     * succeeded. If both succeeded, it does nothing.
     */
    private fun onRetry() {
        if (!listSuccess) {
            onRequestList()
        } else if (!actionSuccess) {
            onSubmit()
        }
    }

    private fun onRequestList() {
        if (listLoading) return
        listLoading = true
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The use case runs on the io dispatcher, and the state updates after it run back
                // in viewModelScope.
                val list = withContext(dispatchersProvider.io()) { requestSwitcherUseCase(videoIds) }
                listSuccess = true
                listLoading = false
                videolistList = list.toMutableList()
                _listState.update {
                    it.copy(
                        items = list.map { item ->
                            UiCollectionSwitchItem(
                                id = item.id,
                                title = item.title,
                                check = item.check
                            )
                        },
                        loadingState = LoadingState.Success(isEmpty = list.isEmpty())
                    )
                }
            } catch (e: Exception) {
                // A failed load sets an error loading state on the list and also sends the
                // exception as an Event on the action state.
                listLoading = false
                _listState.update { it.copy(loadingState = LoadingState.fromError(e)) }
                _actionState.update { it.copy(event = Event(e)) }
            }
        }
    }

    private fun onSubmit() {
        if (actionLoading) return
        actionLoading = true
        _actionState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                // Each videolist goes into exactly one bucket by its check state. For example, ids
                // 1, 2 and 3 that are CHECKED, INDETERMINATE and UNCHECKED give checked [1],
                // indeterminate [2] and unchecked [3]. The use case takes them in the order
                // checked, indeterminate, unchecked.
                val checkedVideolists = mutableListOf<Long>()
                val uncheckedVideolists = mutableListOf<Long>()
                val indeterminateVideolists = mutableListOf<Long>()
                videolistList.forEach {
                    when (it.check) {
                        CheckState.CHECKED -> checkedVideolists.add(it.id)
                        CheckState.UNCHECKED -> uncheckedVideolists.add(it.id)
                        CheckState.INDETERMINATE -> indeterminateVideolists.add(it.id)
                    }
                }
                withContext(dispatchersProvider.io()) {
                    addRemoveUseCase(
                        videoIds,
                        checkedVideolists,
                        indeterminateVideolists,
                        uncheckedVideolists
                    )
                }
                actionSuccess = true
                actionLoading = false
                _actionState.update {
                    it.copy(
                        loading = false,
                        success = true
                    )
                }
            } catch (e: Exception) {
                // actionSuccess is left unchanged here, so onRetry resubmits while it is still
                // false.
                actionLoading = false
                _actionState.update {
                    it.copy(
                        loading = false,
                        event = Event(e),
                        success = false
                    )
                }
            }
        }
    }

    private fun onCheck(id: Long, check: CheckState) {
        // Every item whose id matches gets a copy with the new check state. If no id matches, the
        // list stays the same, but the items are still published again.
        videolistList =
            videolistList.map { if (it.id == id) it.copy(check = check) else it }.toMutableList()
        _listState.update {
            it.copy(
                items = videolistList.map { item ->
                    UiCollectionSwitchItem(
                        id = item.id,
                        title = item.title,
                        check = item.check
                    )
                }
            )
        }
    }

    private fun onNewVideolist(item: Videolist) {
        // The new videolist is always appended as UNCHECKED, whatever its incoming state. Its id
        // is not checked against ids already in the list.
        videolistList.add(item.copy(check = CheckState.UNCHECKED))
        _listState.update {
            it.copy(
                items = videolistList.map { videolist ->
                    UiCollectionSwitchItem(
                        id = videolist.id,
                        title = videolist.title,
                        check = videolist.check
                    )
                }
            )
        }
    }

}
