/*
 * Use case that removes the given book ids from a bookshelf through the repository, first the
 * request call, then the local delete.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class DeleteBookshelfBooks @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend operator fun invoke(bookshelfId: Long, bookIds: List<Long>) {
        // If this call throws, the delete on the next line is skipped.
        repository.requestBookshelfDeleteBooks(bookshelfId, bookIds)
        repository.deleteBookshelfBooks(bookshelfId, bookIds)
    }
}
