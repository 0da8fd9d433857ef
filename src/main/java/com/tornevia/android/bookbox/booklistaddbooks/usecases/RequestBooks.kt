/*
 * Forwards a search query and page request to the book repository, returning its paginated result
 * unchanged.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBooks @Inject constructor(
    private val bookRepository: BookRepository,
) {
    /**
     * pageSize falls back to 15; no argument is validated here.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15):
            PaginatedItems<BookWithMark> = bookRepository.requestSearchUserFollowedBook(
        query, pageToLoad, pageSize)
}
