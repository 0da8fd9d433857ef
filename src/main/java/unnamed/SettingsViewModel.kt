/*
 * Exposes settings screen state. It combines a mutable UI state flow with three statistics
 * repository flows, each turned into a StateFlow in viewModelScope. Each statistics flow starts as
 * an empty list and keeps its upstream active 5 s after its last collector leaves.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class SettingsViewModel(
    statisticsRepository: StatisticsRepository,
) : ViewModel() {

    /**
     * This is public and mutable; uiState is a read-only view of the same flow.
     */
    val stateSource = MutableStateFlow(SettingsUiState())

    val uiState = stateSource.asStateFlow()

    val monthsState = statisticsRepository.monthsFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList(),
        )

    val statsState = statisticsRepository.statsFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList(),
        )

    val summaryState = statisticsRepository.summaryFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList(),
        )

    /**
     * These are plain vars, not flows, so changing them does not notify any collector.
     */
    var initialized = false

    var extras = SettingsExtras()

}
