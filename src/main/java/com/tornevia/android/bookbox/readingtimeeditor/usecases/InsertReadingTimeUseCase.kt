/*
 * Records a reading session through the book repository, then saves the returned reading time and
 * any returned bookmark, marks the book completed when flagged, and adds the book to recent
 * resources.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases

import androidx.compose.runtime.Stable
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeEditData
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.utils.toInstant

import javax.inject.Inject

@Stable
class InsertReadingTimeUseCase @Inject constructor(
    private val repository: BookRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(data: ReadingTimeEditData) {
        repository.requestInsertReadingTime(data).let {
            // The second element of the returned pair may be null, so a bookmark is stored only
            // when one came back.
            it.second?.let { bookMark -> repository.storeBookMark(bookMark) }
            repository.storeReadingTimeList(data.bookId, listOf(it.first), false)
            // Completion is stored with the session's end date converted to an Instant.
            if (data.completed) repository.storeCompletedBookId(data.bookId, data.endDateAt.toInstant())
            commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(data.bookId))
        }
    }
}
