/*
 * Use case that fetches one page of a bookshelf's books, stores that page through the repository,
 * and returns the fetched page.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class RequestBookshelfBooks @Inject constructor(
    private val repository: BookshelfRepository
) {
    /**
     * With no pageSize given, each page holds up to 15 books.
     */
    suspend operator fun invoke(bookshelfId: Long, pageToLoad: Int, pageSize: Int = 15): PaginatedBook {
        val remoteBooks = repository.requestBookshelfBooks(bookshelfId, pageToLoad, pageSize).apply {
            // The flag is true only for page 1, so page 1 passes true and page 2 passes false.
            repository.storeBookshelfBooks(bookshelfId, this.books, pageToLoad == 1)
        }
        // apply returns its receiver, so the fetched page is returned unchanged after it is
        // stored.
        return remoteBooks
    }
}
