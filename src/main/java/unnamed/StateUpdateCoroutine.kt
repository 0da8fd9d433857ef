/*
 * Applies one of two updates to a SettingsStateHolder by classId. With 0, it passes owner.key and
 * the first settings' appearance scale to uiState's copy; with any other value, it calls the
 * refresher.
 */
package unnamed

import kotlinx.coroutines.flow.first

class StateUpdateCoroutine(
    private val owner: SettingsStateHolder,
    private val classId: Int,
) {

    suspend operator fun invoke() {
        when (classId) {
            0 -> {
                val settings = owner.settingsRepository.settings.first()
                val mutableStateFlow = owner.uiState
                val value2 = settings.appearance
                // Loops until compareAndSet wins, rebuilding the copy if another writer changed
                // uiState meanwhile.
                while (true) {
                    val value = mutableStateFlow.value
                    val copy = value.copy(
                        owner.key,
                        value2.scale
                    )
                    if (mutableStateFlow.compareAndSet(value, copy)) break
                }
            }

           else -> {
                owner.refresher.refresh()
            }
        }
    }
}
