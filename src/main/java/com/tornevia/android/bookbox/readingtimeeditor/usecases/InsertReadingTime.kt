/*
 * Sends a book's reading time to the repository, stores the returned reading time and any returned
 * bookmark locally, then records the book as recent.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class InsertReadingTime @Inject constructor(
    private val repository: BookRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(bookId: Long, data: ReadingTime) {
        repository.requestInsertReadingTime(bookId, data).apply {
            first.let { time ->
                second?.let {
                    repository.storeBookMark(it)
                }
                repository.storeReadingTimeList(bookId, listOf(time), false)
            }
        }
        commonRepository.addRecentBook(bookId)
    }
}
