/*
 * Fetches a book's reading-time list, stores it with the flag true, and returns that same list to
 * the caller.
 */
package com.tornevia.android.bookbox.readingtime.usecases

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestReadingTimeList @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(bookId: Long): List<ReadingTime> =
        repository.requestReadingTimeList(bookId).also {
            // If storing throws, the exception propagates and the caller gets no list.
            repository.storeReadingTimeList(bookId, it, true)
        }
}
