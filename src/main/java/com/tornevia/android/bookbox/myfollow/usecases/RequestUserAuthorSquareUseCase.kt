/*
 * Fetches one page of the user's author square, stores its items in the book repository, and
 * returns the fetched page.
 */
package com.tornevia.android.bookbox.myfollow.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserAuthorSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    // The first page replaces the stored square; later pages are appended.
    suspend operator fun invoke(
        pageToLoad: Int, pageSize: Int = 15
    ): PaginatedItems<Author> =
        repository.requestUserAuthorSquare(pageToLoad, pageSize).also {
            // Page 1 passes true and page 2 passes false; if the request throws, nothing is
            // stored.
            repository.storeUserAuthorSquare(it.items, pageToLoad == 1)
        }
}
