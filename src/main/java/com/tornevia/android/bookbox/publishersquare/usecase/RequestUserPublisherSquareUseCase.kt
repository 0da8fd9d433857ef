/*
 * Requests one page of the user's publisher square from the repository, stores that page's items
 * through the same repository, and returns the whole page result to the caller.
 */
package com.tornevia.android.bookbox.publishersquare.usecase

import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserPublisherSquareUseCase @Inject constructor(
   private val repository: BookRepository
) {
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<BookPublisher> {
        val items = repository.requestUserPublisherSquare(pageToLoad, pageSize)
        // Runs only after the request returns, so a request that throws stores nothing; needReset
        // is passed to the store unchanged.
        repository.storeUserPublisherSquare(items.items, needReset)
        return items
    }
}
