/*
 * Background work for LibraryViewModel. observeMilestones turns changes to the book_milestone
 * table into a flow with repeated values dropped and passes each to a MilestoneCollector.
 * syncBooks runs a book sync and then sets loadState to LoadedState. On any exception it sets
 * ErrorState and sends the message as a snack.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ObserveBookContinuation(
    private val library: LibraryViewModel
) {
    suspend fun observeMilestones() {
        val milestones = NetworkMonitor.distinctValues(
            QueryFlows.createFlow(
                library.bookDomain.repository.dao.database,
                false,
                arrayOf("book_milestone"),
                MilestoneQuery(23)
            )
        )
        MappedFlow(milestones, 13).collect(MilestoneCollector(5, library))
    }

    suspend fun syncBooks() {
        val flowState = library.loadState
        val domain = library.bookDomain
        try {
            domain.sync(MediaType.BOOK)
            flowState.update {
                LoadedState
            }
        } catch (e: Exception) {
            flowState.update {
                // The flag is true when ErrorChecks does not report the exception as handled.
                ErrorState(e.message ?: "", !ErrorChecks.isHandled(e))
            }
            library.messages.send(
                SnackMessage(
                    e.message ?: "", null, null, 14
                )
            )
        }

    }

}
