/*
 * Turns BookPosterEvent values into updates of a single BookPosterUiState flow. handleEvent
 * dispatches each event: the first Initial copies BookPosterData into the state, and the snackbar
 * events set or clear the snackbar. The UI reads only the read-only uiState.
 */
package com.tornevia.android.bookbox.bookposter

import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookPosterViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Set on the first Initial, so a repeated Initial cannot overwrite state changed since then.
     */
    private var isInitial = false
    private var _uiState = MutableStateFlow(BookPosterUiState())
    val uiState: StateFlow<BookPosterUiState> = _uiState.asStateFlow()

    fun handleEvent(event: BookPosterEvent) {
        when (event) {
            is BookPosterEvent.Initial -> onInitial(event.data)
            is BookPosterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is BookPosterEvent.ShowSnackbar -> _uiState.update { it.copy(snackbar = event.state) }
        }
    }

    // Only the first Initial event populates the state; later ones are ignored.
    private fun onInitial(data: BookPosterData) {
        if (isInitial) return
        isInitial = true
        // The copy leaves snackbar and actionLoading as they are, so a snackbar shown before
        // Initial survives it.
        _uiState.update {
            it.copy(
                data = data.uiDetail,
                author = data.author,
                marked = data.marked,
                heatMapStartDate = data.heatMapStartDate,
                heatMapEndDate = data.heatMapEndDate,
                heatMapFirstVisibleMonth = data.heatMapFirstVisibleMonth,
                heatMapItems = data.heatMapItems,
                completedCount = data.completedCount,
                excerptCount = data.excerptCount,
                reviewCount = data.reviewCount,
                totalDuration = data.totalDuration
            )
        }
    }
}
