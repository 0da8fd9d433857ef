/*
 * Sends one book's reading data through the repository API. Reading times go in a single
 * batch-insert body, and chapters go as one joined string; both carry bookId.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime
import com.tornevia.android.bookbox.common.data.api.body.BatchInsertReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.IdChapterBody
import java.time.temporal.ChronoField

class SaveReadingTimesJob(
    private val repository: BookRepository,
    private val bookId: Long
) {

    suspend fun saveReadingTimes(items: ArrayList<ReadingTime>){
        // Start and end become minutes since midnight, so 01:30 becomes 90. readerId is sent as
        // text, and maxLocation as its apiCode.
        val apiReadingTimes = items.map { item -> ApiSimpleReadingTime(
            item.readerId.toString(),
            item.start.get(ChronoField.MINUTE_OF_DAY),
            item.end.get(ChronoField.MINUTE_OF_DAY),
            item.progress,
            item.chapterId,
            item.chapterName,
            item.location,
            item.maxLocation.apiCode
        ) }
        repository.api.batchInsertReadingTime(
            BatchInsertReadingTimeBody(bookId, apiReadingTimes))
    }

    suspend fun updateChapters(items: ArrayList<String>){
        // Chapters are joined with "###", so ["A","B"] becomes "A###B". An empty list gives an
        // empty string.
        val parts = items.joinToString("###")
        repository.api.updateBookChapters(
            IdChapterBody(
                parts,
                bookId
            )
        )
    }

}
