/*
 * Forwards a book selection to the store's state channel: variant 0 casts the request to ClickBook
 * and sends its bookId as a ClickBookEvent, and any other variant does the same with
 * SecondaryClickBook and SecondaryClickBookEvent.
 */
package unnamed

class BookStateSyncContinuation(
    val variant: Int,
    val store: FavoritesViewModel,
    val request: SelectionAction,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        if (variant != 0) {
            store.stateChannel.send(
                SecondaryClickBookEvent(
                    (request as SecondaryClickBook).bookId,
                )
            )
            return Unit
        }
        store.stateChannel.send(
            ClickBookEvent(
                (request as ClickBook).bookId,
            )
        )
        return Unit
    }
}
