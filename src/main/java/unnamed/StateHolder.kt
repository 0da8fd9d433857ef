/*
 * Exposes the settings repository's state from a CloseableRegistry.
 */
package unnamed

class StateHolder(
    settingsRepository: SettingsRepository,
) : CloseableRegistry() {
    val state = settingsRepository.state
}
