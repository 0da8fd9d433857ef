/*
 * Fetches the first page of the user's excerpts for a book, newest first, and stores them through
 * the same repository before returning the page.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class RequestBookExcerptListUseCase @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(bookId: Long): PaginatedItems<BookExcerpt> {
        return repository.requestUserExcerptOfBook(
            bookId = bookId,
            sort = BookExcerptSort.CREATED_DESC,
            page = 1,
            limit = 15
        ).also {
            // This runs only after the request returns, so a failing request stores nothing; only
            // page one's items are stored, at most 15.
            repository.storeBookExcerpt(it.items, true)
        }
    }
}
