/*
 * Removes one reading-time entry: it asks the repository for a bookmark tied to the entry and its
 * book, deletes the entry, then stores that bookmark.
 */
package com.tornevia.android.bookbox.readingtime.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class DeleteReadingTimeUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long, bookId: Long){
        val mark = repository.requestDeleteReadingTime(id, bookId)
        repository.deleteReadingTime(id)
        repository.storeBookMark(mark)
    }
}
