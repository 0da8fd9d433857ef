/*
 * Sends a list of items to a SyncViewModel according to kind: 0 emits an update event, 1 a refresh
 * event, and any other value runs a sync that reports errors and always clears the loading flag.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ItemsUpdateJob(
    private val viewModel: SyncViewModel,
    private val items: List<Any>,
    private val kind: Int,
) {

    suspend operator fun invoke(): Any {
        return when (kind) {
            0 -> viewModel.events.emit(ItemsUpdate(items))
            1 -> viewModel.events.emit(ItemsRefresh(items))
            else -> syncAll()
        }
    }

    private suspend fun syncAll() {
        try {
            viewModel.syncUseCase(items)
            // The selection is cleared only after the sync succeeds.
            viewModel.selectedIds.update { emptySet() }
        } catch (e: Exception) {
            viewModel.errorEvents.emit(ErrorMessage(e.message.orEmpty()))
        } finally {
            viewModel.loadingState.update { false }
        }
    }
}
