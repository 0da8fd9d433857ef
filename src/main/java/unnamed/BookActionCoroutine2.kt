/*
 * Emits one book-related event on a view model flow, with caseId choosing the branch and action
 * supplying its data. Each branch casts action to the subtype it expects, so pairing a caseId with
 * another action subtype throws ClassCastException before anything is emitted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BookActionCoroutine2(
    val source: BookViewModel,
    val action: BookAction,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    // caseId selects which of the merged action handlers runs.
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val singleLiveEvent = source.messageEvents
                val eventName = (action as MessageBookAction).message
                singleLiveEvent.emit(eventName)
            }
            1 -> {
                val progressState = source.bookEvents
                val errorState = PrimaryBookEvent((action as PrimaryBookAction).book.id)
                progressState.emit(errorState)
            }
            2 -> {
                val progressState = source.bookEvents
                val errorState = SecondaryBookEvent((action as SecondaryBookAction).book.id)
                progressState.emit(errorState)
            }
            3 -> {
                val progressState = source.bookEvents
                val errorState = TertiaryBookEvent((action as TertiaryBookAction).book.id)
                progressState.emit(errorState)
            }
            else -> {
                // Every caseId above 3 takes this open path. When canOpenBook is false, action is
                // never cast and CannotOpenBookEvent is emitted instead, so any action type works
                // in that case.
                val finalState =
                    if (source.canOpenBook) {
                        val targetBook = (action as OpenBookAction).book
                        OpenMediaEvent(MediaRef(targetBook.id, MediaType.BOOK, 0L))
                    } else {
                        CannotOpenBookEvent
                    }
                source.bookEvents.emit(finalState)
            }
        }
    }
}
