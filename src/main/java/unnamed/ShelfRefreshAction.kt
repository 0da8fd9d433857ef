/*
 * Runs one of three coroutine bodies for shelf editing, picked by switch value. One asks the
 * screen to add items within the remaining capacity. One loads the shelf and seeds the title,
 * visibility and item list. The last saves the edited shelf. The load step must run before a save,
 * because saving reads the shelf it stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched by [ShelfEditViewModel]; [switchId] selects which one runs.
 */
class ShelfRefreshAction(
    val viewModel: ShelfEditViewModel,
    val switchId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        when (switchId) {
            0 -> {
                if (viewModel.canAddItems.value) {
                    // A shelf holds at most 20 items
                    val remaining = 20 - viewModel.items.value.size
                    // With 13 items already on the shelf, the event carries 20 - 13 = 7 free
                    // places.
                    viewModel.events.send(AddItemsEvent(viewModel.type, remaining))
                }
            }
            1 -> {
                val repository = viewModel.repository
                val shelf = bo3.M(repository.observeShelf(viewModel.shelfId, viewModel.type))
                if (shelf != null) {
                    // The loaded shelf is kept so that a later save can copy it with the edited
                    // fields.
                    viewModel.shelf = shelf
                    viewModel.state.update {
                        ShelfEditState(title = shelf.title(), isPublic = shelf.isPublic)
                    }
                    viewModel.items.update { shelf.items }
                }
            }
            else -> {
                val state = viewModel.state
                try {
                    // If no shelf was loaded, this throws, and the catch below reports it as an
                    // error message.
                    val shelf = viewModel.shelf!!
                    val isPublic = state.value.isPublic
                    // Positions are renumbered from 1 in the current order
                    val items = viewModel.items.value.mapIndexed { index, item ->
                        item.copy(position = index + 1)
                    }
                    val updated = shelf.copy(isPublic = isPublic, items = items)
                    val repository = viewModel.repository
                    withContext(repository.dispatcher, SaveShelfBlock(repository, updated, 7))
                    state.update { it.copy(isSaving = false) }
                    viewModel.events.send(ShelfSavedEvent)
                } catch (e: Exception) {
                    // The saving flag is cleared on failure as well, so the screen can retry.
                    state.update { it.copy(isSaving = false) }
                    viewModel.messages.send(ErrorState2(e.message ?: ""))
                }
            }
        }
    }
}
