/*
 * Fetches one book with its details by id from the book repository; the nullable result comes back
 * untouched, so callers handle null.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long): BookWithDetails? {
        return repository.getBook(id)
    }
}
