/*
 * Runs one save-and-reload cycle on one of three view models, chosen by variant and cast from
 * owner. Each branch sets isLoading in uiState, submits to the view model's repository, reloads on
 * its ioDispatcher, clears isLoading and then calls onSuccess. Any Exception instead clears
 * isLoading and stores its message as an ErrorState. owner must match the variant's type, or the
 * cast throws before loading starts.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Holds three coroutine bodies; variant selects which view model is driven.
private class LoadStateLambda(
    private val owner: ViewModel,
    private val alphaValue: Float,
    private val durationMs: Int,
    private val onSuccess: suspend () -> Unit,
    private val variant: Int,
) {

    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val viewModel = owner as EditorViewModel
                val uiState = viewModel.uiState
                val request = viewModel.request
                // The stored request is replaced before loading. The new request keeps item,
                // timestamp, title and content but takes durationMs and alphaValue, and it stays
                // in place even if the save later fails.
                viewModel.request = EditRequest(
                    durationMs,
                    request.item,
                    request.timestamp,
                    request.title,
                    request.content,
                    alphaValue
                )
                uiState.update { it.copy(isLoading = true) }
                try {
                    // Saves viewModel.request, the replacement just assigned, not the earlier
                    // local snapshot.
                    viewModel.repository.saveRequest(viewModel.request)
                    withContext(viewModel.ioDispatcher) { viewModel.reload() }
                    uiState.update { it.copy(isLoading = false) }
                    // onSuccess runs inside the try, so an Exception it throws is also recorded as
                    // an error.
                    onSuccess()
                } catch (e: Exception) {
                    // A null exception message becomes an empty string.
                    uiState.update { it.copy(isLoading = false, error = ErrorState(e.message ?: "")) }
                }
            }
            1 -> {
                // Variants 1 and 2 differ only in view model type. Both submit an ItemUpdate built
                // from alphaValue, the view model's item and durationMs.
                val viewModel = owner as ProgressViewModel
                val uiState = viewModel.uiState
                uiState.update { it.copy(isLoading = true) }
                try {
                    val update = ItemUpdate(alphaValue, viewModel.item, durationMs)
                    viewModel.repository.submit(update)
                    withContext(viewModel.ioDispatcher) { viewModel.reload() }
                    uiState.update { it.copy(isLoading = false) }
                    onSuccess()
                } catch (e: Exception) {
                    uiState.update { it.copy(isLoading = false, error = ErrorState(e.message ?: "")) }
                }
            }
            else -> {
                val viewModel = owner as StatusViewModel
                val uiState = viewModel.uiState
                uiState.update { it.copy(isLoading = true) }
                try {
                    val update = ItemUpdate(alphaValue, viewModel.item, durationMs)
                    viewModel.repository.submit(update)
                    withContext(viewModel.ioDispatcher) { viewModel.reload() }
                    uiState.update { it.copy(isLoading = false) }
                    onSuccess()
                } catch (e: Exception) {
                    uiState.update { it.copy(isLoading = false, error = ErrorState(e.message ?: "")) }
                }
            }
        }
    }
}
