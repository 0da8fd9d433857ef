/*
 * Returns the coroutine bodies for ReviewEditorViewModel: mode 0 collects repository changes into
 * an EditorStateCollector, and any other mode saves once on the repository dispatcher and records
 * the outcome in saveState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of [ReviewEditorViewModel]; [mode] selects which one runs.
 */
internal fun saveOnce(
    viewModel: ReviewEditorViewModel,
    mode: Int,
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        0 -> viewModel.repository.observeChanges().collect(EditorStateCollector(1, viewModel))
        else -> {
            val saveState = viewModel.saveState
            try {
                val repository = viewModel.repository
                withContext(repository.dispatcher) {
                    repository.save()
                }
                // This is reached only if save returned without throwing.
                saveState.update { IdleLoadState }
            } catch (err: Exception) {
                // The error keeps the message, or empty text, and its flag is true unless isSilent
                // reports the exception.
                saveState.update { ErrorLoadState(err.message ?: "", !CommonExtensions.isSilent(err)) }
            }
        }
    }
}
