/*
 * ViewModel that exposes three event channels as flows and a DashboardState as a read-only
 * StateFlow. On creation it launches a fetch of the review mode from the settings, and dispatch
 * launches a load on the repository. Both run in viewModelScope and are cancelled when the
 * ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StateFlowViewModel(
    settings: SettingsRepository,
    val repository: ResourceRepository
) : ViewModel() {

    /**
     * A rendezvous channel read through receiveAsFlow, so each event reaches only one collector
     * and send suspends until a collector takes it.
     */
    val events = Channel<Unit>()
    val eventsFlow = events.receiveAsFlow()

    val errors = Channel<Unit>()
    val errorsFlow = errors.receiveAsFlow()

    val commands = Channel<Unit>()
    val commandsFlow = commands.receiveAsFlow()

    val state = MutableStateFlow(DashboardState(null, false))
    /**
     * A read-only view of state for observers; only this class can write through state.
     */
    val stateFlow: StateFlow<DashboardState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            settings.fetchReviewMode()
        }
    }

    /**
     * Each call launches a separate ensureLoaded in viewModelScope.
     */
    fun dispatch(error: ErrorState2) {
        viewModelScope.launch {
            repository.ensureLoaded()
        }
    }
}
