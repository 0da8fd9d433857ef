/*
 * Use case that deletes a bookshelf by id through the repository, first the request call, then the
 * local delete.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class DeleteBookshelf @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend operator fun invoke(id: Long) {
        // If this call throws, the delete on the next line is skipped.
        repository.requestDeleteBookshelf(id)
        repository.deleteBookshelf(id)
    }
}
