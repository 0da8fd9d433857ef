/*
 * Sends one selection event to the view model's events: an item id when originalKind is 0,
 * otherwise an entry's key and id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserveContinuation(
    val originalThis: ActionViewModel,
    val action: UiAction,
    val originalKind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = originalThis.events
        if (originalKind == 0) {
            // The cast assumes the action matches originalKind; a mismatched action throws
            // ClassCastException.
            events.send(ItemSelectedEvent((action as ItemAction).item.id))
        } else {
            val entry = (action as EntryAction).entry
            events.send(EntrySelectedEvent(entry.key, entry.id))
        }
    }
}
