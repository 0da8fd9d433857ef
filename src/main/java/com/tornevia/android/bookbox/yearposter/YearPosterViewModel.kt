/*
 * Merges locally held poster state with the user profile flow into one screen state, and keeps
 * snackbar state in its own flow. Events enter through handleEvent: Initial fills the grid, title,
 * subtitle and count once, while snackbar events set or clear the snackbar.
 */
package com.tornevia.android.bookbox.yearposter

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class YearPosterViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : BaseViewModel() {
    /**
     * Set only after non-null data is applied, so later Initial events are ignored; an Initial
     * event with null data leaves it false.
     */
    private var isInitial: Boolean = false

    private val _uiState = MutableStateFlow(YearPosterUiState())
    /**
     * Subscribers see a default state until both sources emit; the upstream stays active for 2000
     * ms after the last subscriber leaves, so a quick resubscribe keeps it running.
     */
    val uiState: StateFlow<YearPosterUiState> = getUserDataUseCase()
        .combine(_uiState) { data, state ->
            val username = data.name.ifEmpty { "用户${data.id}" }
            state.copy(
                userAvatar = data.avatar,
                username = username)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2000),
            YearPosterUiState()
        )

    private val _actionUiState = MutableStateFlow(ActionUiState())
    val actionUiState: StateFlow<ActionUiState> = _actionUiState.asStateFlow()

    fun handleEvent(event: YearPosterEvent) {
        when (event) {
            is YearPosterEvent.Initial -> event.data?.let { onInitial(it) }
            YearPosterEvent.DismissSnackbar -> _actionUiState.update {
                it.copy(
                    snackbarState = null
                )
            }
            is YearPosterEvent.ShowSnackbar -> _actionUiState.update {
                it.copy(
                    snackbarState = event.state
                )
            }
        }
    }

    private fun onInitial(data: YearPosterData) {
        if (isInitial) return
        val completed = when (data.resourceType) {
            ResourceType.VIDEO -> "看完影片"
            else -> "读完图书"
        }
        _uiState.update {
            it.copy(
                items = data.avatar.chunked(3),
                yearTitle = data.year.toString(),
                yearSubtitle = completed,
                completedValue = "${data.avatar.size}"
            )
        }
        isInitial = true
    }
}
