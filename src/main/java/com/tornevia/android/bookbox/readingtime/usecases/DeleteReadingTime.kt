/*
 * Deletes one reading-time record and then stores the bookmark that the repository returned for
 * that deletion.
 */
package com.tornevia.android.bookbox.readingtime.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class DeleteReadingTime @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(id: Long, bookId: Long) {
        // The mark is fetched before the local delete, and a throw from either call skips the
        // later steps.
        val markNeedToDelete = repository.requestDeleteReadingTime(id, bookId)
        repository.deleteReadingTime(id)
        repository.storeBookMark(markNeedToDelete)
    }
}
