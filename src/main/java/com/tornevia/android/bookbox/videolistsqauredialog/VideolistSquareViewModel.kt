/*
 * Drives a dialog where the user picks videolists by id. The item list comes from the use case's
 * flow and is merged into a locally held state, which also carries the checked ids and the loading
 * status. Construction starts one load through requestList on the IO dispatcher, and Retry starts
 * another. The selection is kept in a private set that is published into the state as a list after
 * every change, and checkedItems maps it back to the loaded lists.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireVideolist
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideolistSquareViewModel @Inject constructor(
    getListUseCase: GetUserVideolistListUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestList: RequestEntireVideolist
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(VideolistSquareUiState())
    /**
     * Each emission of either flow yields the local state with its items replaced; with
     * WhileSubscribed(0) the upstream stops as soon as the last collector leaves.
     */
    val uiState: StateFlow<VideolistSquareUiState> = combine(
        getListUseCase(), _uiState
    ) { itemState, localState ->
        localState.copy(
            items = itemState
        )
    }.stateIn(
        scope = viewModelScope,
        SharingStarted.WhileSubscribed(0),
        VideolistSquareUiState()
    )

    /**
     * Source of truth for the selection; checkedId in the state is a copy published after each
     * change, in insertion order.
     */
    private val checkedIds: MutableSet<Long> = mutableSetOf()
    private var isReady = false

    /**
     * Ids with no matching loaded list are dropped, so a checked id whose list has not arrived yet
     * yields nothing.
     */
    val checkedItems: List<Videolist>
        get() = uiState.value.items.filter { it.id in checkedIds }


    init {
        onRequest()
    }

    fun handleEvent(event: VideolistSquareEvent) {
        when (event) {
            is VideolistSquareEvent.Initial -> onInitial(event.ids)
            is VideolistSquareEvent.ToggleSelection -> onToggleSelection(event.id)
            is VideolistSquareEvent.Retry -> onRequest()
        }
    }


    private fun onInitial(ids: List<Long>) {
        // Only the first Initial event seeds the selection; later ones keep the current selection.
        if (isReady) return
        isReady = true
        checkedIds.clear()
        checkedIds.addAll(ids)
        _uiState.update { it.copy(checkedId = ids) }
    }

    private fun onToggleSelection(id: Long) {
        // Toggling flips membership: with ids [3, 5], toggling 5 gives [3], then toggling 7 gives
        // [3, 7].
        if (!checkedIds.contains(id)) checkedIds.add(id) else checkedIds.remove(id)
        _uiState.update { it.copy(checkedId = checkedIds.toList()) }
    }

    private fun onRequest() {
        // A request while one is in flight is ignored, so Retry cannot start parallel loads.
        if (_uiState.value.loadingState is LoadingState.Loading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { requestList() }
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update { it.copy(loadingState = LoadingState.fromError(e)) }
            }
        }
    }
}
