/*
 * Turns screen events into updates of one state flow that the UI observes. Snackbar and
 * export-overview events may arrive any number of times, but only the first initial event fills
 * the poster data. Each update copies the previous state, so fields an event does not name keep
 * their values.
 */
package com.tornevia.android.bookbox.timelineposter

import androidx.lifecycle.ViewModel
import com.tornevia.android.bookbox.common.ResourceType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TimelinePosterViewModel @Inject constructor() : ViewModel() {
    /**
     * Set by the first Initial event and never reset, so poster data loads once per view model.
     */
    private var isInitial: Boolean = false
    private var _uiState = MutableStateFlow(TimelinePosterUiState())
    val uiState: StateFlow<TimelinePosterUiState> = _uiState.asStateFlow()
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月")

    fun handleEvent(event: TimelinePosterEvent) {
        when (event) {
            is TimelinePosterEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbar = event.state)
            }
            is TimelinePosterEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbar = null)
            }
            is TimelinePosterEvent.ToggleExportOverview -> _uiState.update {
                it.copy(exportOverview = event.flag)
            }
            is TimelinePosterEvent.Initial -> onInitial(event.data)
        }
    }

    private fun onInitial(data: TimelinePosterData) {
        if (isInitial) return
        isInitial = true
        // Any type other than BOOK takes the second word; the header joins the formatted month,
        // this word and 日历.
        val typeString = if (data.resourceType == ResourceType.BOOK) "阅读" else "观影"
        _uiState.update {
            it.copy(
                yearMonth = data.yearMonth,
                calendarItems = data.calendarItems,
                header = data.yearMonth.format(timeFormatter) + typeString + "日历",
                overviewItems = data.overviewItems,
                totalDuration = data.totalDuration,
                dailyDuration = data.dailyDuration,
            )
        }
    }
}
