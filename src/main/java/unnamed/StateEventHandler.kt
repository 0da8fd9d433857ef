/*
 * Routes an item event by mode. While selectionState holds true, the item's id toggles selection;
 * otherwise an effect carrying the id is emitted on collectionJob. Mode 0 expects a
 * PrimaryItemEvent and emits PrimaryEffect. Mode 1 expects a SecondaryItemEvent, and any other
 * mode a TertiaryItemEvent; both of these emit SecondaryEffect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateEventHandler(
    private val mode: Int,
    private val holder: SelectionViewModel,
    private val event: SelectionEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The casts throw if the state value is not a Boolean or if the event type does not
            // match the mode.
            0 -> if (holder.selectionState.value as Boolean) {
                holder.toggleSelection((event as PrimaryItemEvent).item.id)
            } else {
                holder.collectionJob.emit(
                    PrimaryEffect(
                        (event as PrimaryItemEvent).item.id
                    )
                )
            }
            1 -> if (holder.selectionState.value as Boolean) {
                holder.toggleSelection((event as SecondaryItemEvent).item.id)
            } else {
                holder.collectionJob.emit(
                    SecondaryEffect(
                        (event as SecondaryItemEvent).item.id
                    )
                )
            }
            else -> if (holder.selectionState.value as Boolean) {
                holder.toggleSelection((event as TertiaryItemEvent).item.id)
            } else {
                holder.collectionJob.emit(
                    SecondaryEffect(
                        (event as TertiaryItemEvent).item.id
                    )
                )
            }
        }
    }
}
