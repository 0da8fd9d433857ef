/*
 * Builds one UI state flow for the calendar poster screen by merging the user data flow with
 * locally held screen state. Any emission from either source produces a new combined state. Input
 * arrives through handleEvent. Initial copies the calendar items once, and ShowSnackbar replaces
 * the snackbar state.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class DashboardCalendarPosterViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : BaseViewModel() {
    private val _uiState =
        MutableStateFlow(DashboardCalendarPosterUiState())
    /**
     * Avatar and username always come from the user data and override the private state. An empty
     * name becomes the fixed prefix plus the id, so id 42 shows the prefix followed by 42.
     */
    val uiState = combine(getUserDataUseCase(), _uiState) { userData, uiState ->
        uiState.copy(
            userAvatar = userData.avatar,
            username = userData.name.ifEmpty { "用户${userData.id}" },
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DashboardCalendarPosterUiState(),
    )

    private var isInitial = false

    fun handleEvent(event: DashboardCalendarPosterEvent) {
        when (event) {
            is DashboardCalendarPosterEvent.Initial -> onInitial(data = event.data)

            is DashboardCalendarPosterEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }
        }
    }

    private fun onInitial(data: DashboardCalendarPosterData) {
        // Later Initial events are ignored, so the first calendar items stay in place.
        if (isInitial) return
        isInitial = true
        _uiState.update { it.copy(calendarItems = data.calendarItems) }
    }
}
