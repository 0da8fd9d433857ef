/*
 * Fetches one page of the user's bookshelves that contain a given book by passing the arguments
 * straight to the repository.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelfWithBook
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class RequestBookshelvesOfBook @Inject constructor(
    private val repository: BookshelfRepository
) {
    /**
     * pageSize is 15 when callers omit it; pageToLoad is passed on unchanged, so its base follows
     * the repository.
     */
    suspend operator fun invoke(
        bookId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBookshelfWithBook {
        return repository.requestUserBookshelfContainBook(bookId, pageToLoad, pageSize)
    }
}
