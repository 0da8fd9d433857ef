/*
 * Runs in a coroutine for BookDetailViewModel. It reloads either related subjects or the book's
 * series and writes a SUCCESS or FAILURE status on the owner. Any exception becomes an error sent
 * on refreshChannel rather than being thrown to the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Case 0 reloads the related subjects after an optional delay; other cases reload the series after a delay.
class SeriesRetryCoroutine(
    val delayMillis: Long,
    val owner: BookDetailViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> try {
                // A zero or negative delay skips the wait entirely.
                if (delayMillis > 0L) delay(delayMillis)
                owner.libraryRepository.loadRelevantSubjects(owner.bookId, MediaType.BOOK)
                owner.dailyStatsStatus = LoadStatus.SUCCESS
            } catch (e: Exception) {
                owner.dailyStatsStatus = LoadStatus.FAILURE
                // The status is written before emit, which may suspend, so the status changes even
                // if the error is never delivered.
                owner.refreshChannel.emit(BookDetailViewModel.mapError(owner, e))
            }
            else -> try {
                delay(delayMillis)
                val bookId = owner.bookId
                val bookRepository = owner.tagRepository.bookRepository
                // The series query runs on the repository's own dispatcher; a null result means
                // the book has no series.
                val series = withContext(
                    bookRepository.dispatcher,
                    BookQueryLambda(bookRepository, bookId, null, 6),
                ) as SeriesSummary?
                owner.detailState.update { it.copy(isSeriesEmpty = series == null) }
                owner.seriesState.update {
                    // Blank primary text falls back to the secondary text. With no series the
                    // result is id 0 with an empty title and empty text.
                    var text = series?.primaryText ?: ""
                    if (text.isBlank()) {
                        text = series?.secondaryText ?: ""
                    }
                    SeriesInfo(series?.id ?: 0L, series?.title() ?: "", text)
                }
                owner.summaryStatus = LoadStatus.SUCCESS
            } catch (e: Exception) {
                owner.summaryStatus = LoadStatus.FAILURE
                // The error carries a retry action bound to onRequestSeries and includes the
                // exception message, or nothing if the message is null.
                owner.refreshChannel.emit(
                    ErrorState(
                        "系列获取失败(" + (e.message ?: "") + ")",
                        "重试",
                        owner::onRequestSeries,
                        MessageDuration.LENGTH_LONG,
                    ),
                )
            }
        }
    }
}
