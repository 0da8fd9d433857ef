/*
 * Fetches one book and its details by id by passing the call straight to the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Returns null unchanged whenever the repository returns null.
     */
    suspend operator fun invoke(id: Long): BookWithDetails? {
        return repository.getBook(id)
    }
}
