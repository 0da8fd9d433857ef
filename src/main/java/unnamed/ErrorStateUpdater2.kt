/*
 * Runs one of three suspend actions for a TypedItemViewModel, chosen by caseIndex. Cases 0 and 1
 * emit a selector event or an item-action event on owner.mutableActions for the owner's current
 * item id and type. Any other index loads the item on the repository's dispatcher and writes a
 * loaded state or an error state into owner.uiState. On failure it also emits an error event on
 * errorFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ErrorStateUpdater2(
    private val owner: TypedItemViewModel,
    private val caseIndex: Int
) {

    suspend fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val event = ShowSelector(owner.itemId, owner.itemType)
                owner.mutableActions.emit(event)
                Unit
            }
            1 -> {
                val event = ShowItemAction(owner.itemId, owner.itemType)
                owner.mutableActions.emit(event)
                Unit
            }
            else -> {
                val uiState: MutableStateFlow<ItemUiState> = owner.uiState
                try {
                    // The load runs on repository.dispatcher, and its result is cast to
                    // SearchState, so a result of another type ends up in the catch block.
                    val loaded = withContext(owner.repository.dispatcher) {
                        owner.repository.load(owner.itemType, owner.itemId)
                    } as SearchState
                    // The compareAndSet loop retries until no concurrent writer has changed
                    // uiState between the read and the write.
                    while (true) {
                        val current = uiState.value
                        val hasItems = loaded.items.isNotEmpty()
                        val hidden = loaded.hidden
                        // A hidden result blanks its text; for example, hidden=true gives text ""
                        // while desc is still passed through.
                        val text = if (!hidden) loaded.text else ""
                        val desc = loaded.desc
                        if (uiState.compareAndSet(current, ItemUiState(LoadedState, hidden, hasItems, text, desc))) break
                    }
                } catch (error: Exception) {
                    while (true) {
                        val current = uiState.value
                        val message = error.message ?: ""
                        // retry is the negation of isRetryable, so it is true exactly when
                        // isRetryable returns false.
                        val retry = !DateParser.isRetryable(error)
                        val newState = current.copy(ErrorState(message, retry))
                        if (uiState.compareAndSet(current, newState)) {
                            val msg = error.message ?: ""
                            val errorState = ErrorState2(msg)
                            // The error event is emitted only after the state swap succeeds, so it
                            // fires once per failure.
                            owner.errorFlow.emit(errorState)
                            break
                        }
                    }
                }
                Unit
            }
        }
    }
}
