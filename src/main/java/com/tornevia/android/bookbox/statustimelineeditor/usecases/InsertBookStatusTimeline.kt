/*
 * Records a new status for a book as a timeline entry and returns that entry. It also updates the
 * book's own mark status and time to the same status and timestamp.
 */
package com.tornevia.android.bookbox.statustimelineeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import java.time.LocalDateTime

import javax.inject.Inject

class InsertBookStatusTimeline @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        status: Status,
        created: LocalDateTime,
        sync: Boolean
    ): StatusTimeline {
        val timeline = repository.requestInsertBookStatusTimeline(
            bookId, status, created, sync)
        // This runs only after the insert returns, so if the insert throws, the book's mark is
        // left as it was.
        repository.updateBookMarkStatusAndTime(bookId, status, created)
        return timeline
    }
}
