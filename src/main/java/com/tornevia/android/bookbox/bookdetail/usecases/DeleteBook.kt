/*
 * Use case that deletes a book by id through the repository.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class DeleteBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteBook(id)
        // This runs only after requestDeleteBook returns. If that call throws, the local delete is
        // skipped.
        repository.deleteBook(id)
    }
}
