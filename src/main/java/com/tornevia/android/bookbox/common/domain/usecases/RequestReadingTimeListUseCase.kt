/*
 * Fetches a book's reading-time list and stores it under the same book ID before returning it,
 * always passing true as the store's last argument.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestReadingTimeListUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    suspend operator fun invoke(bookId: Long): List<ReadingTime> {
        return repository.requestReadingTimeList(bookId).also {
            repository.storeReadingTimeList(bookId, it, true)
        }
    }
}
