/*
 * Keeps the poster screen's state in a StateFlow and changes it only through handleEvent. The
 * first Initial event copies the title, resource type and summary data into the state, and any
 * later Initial event is ignored. Snackbar events set or clear only the snackbar field.
 */
package com.tornevia.android.bookbox.monthlysummarize

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MonthlySummarizePosterViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Never reset, so the view model keeps the data from the first Initial event for its whole
     * life.
     */
    private var isInitial = false
    private var _uiState = MutableStateFlow(MonthlySummarizePosterUiState())
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val uiState = _uiState.asStateFlow()
    fun handleEvent(event: MonthlySummarizePosterEvent) {
        when (event) {
            is MonthlySummarizePosterEvent.Initial -> onInitial(event.data)
            is MonthlySummarizePosterEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbar = event.state)
            }
            is MonthlySummarizePosterEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbar = null)
            }
        }
    }

    private fun onInitial(data: MonthlySummarizePosterData) {
        if (isInitial) {
            return
        }
        // Set before the state changes, so a repeated Initial returns early at the check above.
        isInitial = true

        _uiState.update {
            // snackbar is left out of this copy, so a snackbar shown before Initial stays visible.
            it.copy(
                title = data.title,
                resourceType = data.resourceType,
                yearMonth = data.uiState.yearMonth,
                heatItems = data.uiState.heatItems,
                scatterItems = data.uiState.scatterItems,
                weekItems = data.uiState.weekItems,
                pieItems = data.uiState.pieItems,
                completed = data.uiState.completed,
                reading = data.uiState.reading,
                overview = data.uiState.overview,
            )
        }
    }
}
