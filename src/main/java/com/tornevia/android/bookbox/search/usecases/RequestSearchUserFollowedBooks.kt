/*
 * Runs a paginated search over the books the user follows, then writes that page's books to local
 * storage before returning the page.
 */
package com.tornevia.android.bookbox.search.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSearchUserFollowedBooks @Inject constructor(
    private val repository: BookRepository
) {

    suspend operator fun invoke(
            query: String,
            pageToLoad: Int,
            limit: Int = 15
    ): PaginatedItems<BookWithMark> {
        // If storing throws, the exception propagates and the fetched page is not returned.
        return repository.requestSearchUserFollowedBook(query, pageToLoad, limit)
                .also { repository.storeBookList(it.items) } // store bookList to local
    }
}
