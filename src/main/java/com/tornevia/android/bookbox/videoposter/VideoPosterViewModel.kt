/*
 * Keeps the video poster screen state in a StateFlow and changes it only through handleEvent,
 * which routes each event to a copy-based update. The first Initial event fills the state from its
 * payload and later ones are ignored, while snackbar events set or clear the snackbar at any time.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoPosterViewModel @Inject constructor(): BaseViewModel() {

    // ui states
    private var _uiState = MutableStateFlow(VideoPosterUiState())
    val uiState: StateFlow<VideoPosterUiState> = _uiState.asStateFlow()

    /**
     * Set on the first Initial event and never reset, so later Initial payloads leave the state
     * untouched.
     */
    private var isInitial = false

    fun handleEvent(event: VideoPosterEvent) {
        when(event) {
            is VideoPosterEvent.Initial -> onInitial(event.data)
            is VideoPosterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is VideoPosterEvent.ShowSnackbar -> _uiState.update { it.copy(snackbar = event.state) }
        }
    }

    private fun onInitial(data: VideoPosterData) {
        if (isInitial) return else isInitial = true
        // The update replaces the state atomically, and snackbar and actionLoading keep their
        // current values.
        _uiState.update { it.copy(
            data=data.uiDetail,
            marked = data.marked,
            heatMapStartDate = data.heatMapStartDate,
            heatMapEndDate = data.heatMapEndDate,
            heatMapFirstVisibleMonth = data.heatMapFirstVisibleMonth,
            heatMapItems = data.heatMapItems,
            completedCount = data.completedCount,
            excerptCount = data.excerptCount,
            reviewCount = data.reviewCount,
            totalDuration = data.totalDuration
        ) }
    }
}
