/*
 * With kind 0, copies the stored font scale and the current selection into the UI state; with any
 * other kind, resets the controller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ProgressUpdateLambda(
    private val holder: ConfigureViewState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // first() reads a single settings value, so later changes are not applied here.
                val fontScale = holder.settingsRepository.settings.first().fontScale
                holder._uiState.update { it.copy(holder.selection, fontScale.value) }
            }
            else -> holder.controller.reset()
        }
    }
}
