/*
 * Loads one page of an author's books and stores that page's items through the same repository
 * before returning the page.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookListOfAuthorUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * The store call runs only after the request returns, so a request that throws stores nothing;
     * needReset reaches only the store call.
     */
    suspend operator fun invoke(authorId: Long, filterMe: Boolean, needReset: Boolean, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<BookWithMark> =
        repository.requestBookListOfAuthor(authorId, filterMe, pageToLoad, pageSize)
            .also { repository.storeBookListOfAuthor(authorId, it.items, needReset) }
}
