/*
 * Holds the state of a paged video home screen: item selection, deleting selected items,
 * list-style changes and opening a timer. handleEvent routes each UI event to a handler that
 * updates one of two flows. actionState carries delete progress and snackbars; uiState carries
 * page, selection, timer flag and list style. The checkedIds set holds the selection, and each
 * change to it is copied into uiState as a list.
 */
package com.tornevia.android.bookbox.videohome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import java.time.Instant

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class VideoHomeViewModel @Inject constructor(
    getUiConfigData: GetUiConfigDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val deleteMarksUseCase: DeleteVideoMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val updateListStyleUseCase: UpdateListStyleUseCase
): ViewModel() {
    /**
     * Kept apart from the config stream; a snackbar set here stays until a DismissSnackbar event
     * clears it.
     */
    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(VideoHomeHostUiState())
    /**
     * listStyle in _uiState is always replaced by the config value, so a NewListStyle only shows
     * once the use case stores it and the config flow emits it again. The combined flow stops five
     * seconds after the last collector leaves.
     */
    val uiState: StateFlow<VideoHomeHostUiState> = getUiConfigData.invoke().combine(_uiState){cfg, state ->
        state.copy(listStyle = cfg.listStyle)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = VideoHomeHostUiState()
    )

    /**
     * The set holds the selection; uiState gets only list copies, so changes made directly here do
     * not reach the UI.
     */
    val checkedIds = mutableSetOf<Long>()

    fun handleEvent(event: VideoHomeEvent) {
        when(event) {
            is VideoHomeEvent.DestroyActionMode -> onDestroyActionMode()
            is VideoHomeEvent.ToggleSelection -> onVideoToggleSelection(event.itemId)
            is VideoHomeEvent.DismissSnackbar -> _actionState.update {
                it.copy(uiSnackbarState = null)
            }
            is VideoHomeEvent.ShowSnackbar -> _actionState.update {
                it.copy(uiSnackbarState = UiSnackbarState(
                    message = event.message,
                    actionLabel = event.actionLabel,
                    action = event.action
                ))
            }
            is VideoHomeEvent.DeleteVideos -> onDeleteVideos()
            is VideoHomeEvent.PageChange -> onPageChange(event.position)
            is VideoHomeEvent.ShowTimer -> onShowTimer(event.id, event.title, event.avatar)
            is VideoHomeEvent.AfterShowTimer -> _uiState.update {
                it.copy(showTimer = false)
            }
            is VideoHomeEvent.NewListStyle -> onNewListStyle(event.value)
        }
    }

    private fun onPageChange(position: Int) {
        // Only page 0 keeps a selection; moving to any later page clears it before the new
        // position is stored.
        if(position > 0) {
            onDestroyActionMode()
        }
        _uiState.update {
            it.copy(currentPosition = position)
        }
    }

    private fun onNewListStyle(value: ListStyle) {
        viewModelScope.launch {
            updateListStyleUseCase(value)
        }
    }

    private fun onDestroyActionMode() {
        checkedIds.clear()
        _uiState.update {
            it.copy(checkedIds = emptyList())
        }
    }

    private fun onVideoToggleSelection(id: Long) {
        // Tapping the same id twice leaves it unselected, because the second call finds it in the
        // set and removes it.
        if (checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            checkedIds.add(id)
        }
        _uiState.update {
            // toList emits a snapshot, so later changes to the set do not alter an already emitted
            // state.
            it.copy(checkedIds = checkedIds.toList())
        }
    }

    private fun onDeleteVideos() {
        // With nothing selected no delete starts; a snackbar message is shown and deleting stays
        // false.
        if (checkedIds.isEmpty()) {
            _actionState.update {
                it.copy(deleting = false, uiSnackbarState = UiSnackbarState("请选择影片"))
            }
            return
        }
        _actionState.update {
            it.copy(deleting = true)
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteMarksUseCase(checkedIds.toList())
                }
                _actionState.update {
                    it.copy(deleting = false)
                }
                // The selection is cleared only after a successful delete, so on failure the
                // chosen items stay selected.
                onDestroyActionMode()
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception has none, so the snackbar
                // always has text.
                val msg = e.message ?: "出了些问题(exception.msg is empty)"
                _actionState.update {
                    it.copy(deleting = false, uiSnackbarState = UiSnackbarState(msg))
                }
            }
        }
    }

    private fun onShowTimer(id: Long, title: String, avatar: String) {
        viewModelScope.launch {
            try{
                // Saves a timer config for this video that starts now with zero duration;
                // showTimer turns on only after the save returns, and AfterShowTimer turns it off
                // again.
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                    type = ResourceType.VIDEO,
                    itemId = id,
                    title = title,
                    avatar = avatar,
                    createdAt = Instant.now(),
                    duration = 0.toDuration(DurationUnit.SECONDS)
                )
                )
                _uiState.update {
                    it.copy(showTimer = true)
                }
            }catch(e: Exception) {
                val msg = e.message ?: "出了些问题(exception.msg is empty)"
                _actionState.update {
                    it.copy(uiSnackbarState = UiSnackbarState(msg))
                }
            }
        }
    }

}
