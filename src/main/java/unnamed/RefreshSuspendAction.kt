/*
 * Runs as a suspend function of a CoroutineScope and works directly on
 * BatchInsertReadingTimeViewModel's repositories and flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

// Background work of BatchInsertReadingTimeViewModel:
// kind 0 reads the book's page count, any other kind saves the reading logs.
class RefreshSuspendAction(
    private val source: BatchInsertReadingTimeViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) branchZero() else branchOne()

    private suspend fun branchZero() {
        val info: BookDetail? = source.bookRepository.observeBook(source.bookId).firstOrNull()
        // A missing book gives 1, and a page count of 0 or less leaves totalPages unchanged.
        val totalPages = if (info != null) info.book.pageCount else 1
        if (totalPages > 0) {
            source.totalPages.update { totalPages }
        }
    }

    private suspend fun branchOne() {
        try {
            val bookId = source.bookId
            // Logs whose start is after their end are dropped; the rest are converted with the
            // totalPages value current at this moment.
            val filteredLogs = source.logs.value
                .filter { it.start <= it.end }
                .map { it.toEntity(source.totalPages.value, bookId) }
            source.readingLogRepository.insertLogs(bookId, filteredLogs)
            source.events.emit(SaveSucceeded)
        } catch (digestError: Exception) {
            source.errors.emit(UiMessage(digestError.message ?: ""))
        } finally {
            source.saving.update { false }
        }
    }
}
