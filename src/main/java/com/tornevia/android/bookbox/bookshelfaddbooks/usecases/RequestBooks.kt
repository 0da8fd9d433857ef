/*
 * Fetches one page of books matching a query by delegating to the book repository.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBooks @Inject constructor(
    private val bookRepository: BookRepository
) {
    /**
     * pageSize defaults to 15 when omitted, and the repository's result is returned unchanged.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15): PaginatedBook {
        return bookRepository.requestSearchUserFollowedBook(query, pageToLoad, pageSize)
    }
}
