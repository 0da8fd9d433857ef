/*
 * Deletes a book through the repository in two sequential calls using the same id.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestDeleteBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long) {
        repository.requestDeleteBook(bookId)
        // Reached only if requestDeleteBook returns without throwing.
        repository.deleteBook(bookId)
    }
}
