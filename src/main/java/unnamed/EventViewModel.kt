/*
 * Holds an event pool and exposes the settings repository's state as uiState.
 */
package unnamed

class EventViewModel(settings: SettingsRepository) : BaseViewModel() {
    val events: ResourcePool = SharedFlows.create(0, 7, null)

    init {
        FlowOperators.asSharedFlow(events)
    }

    val uiState: ObservableState = settings.state
}
