/*
 * Fetches one page of books for a tag from the repository and turns a result with no books at all
 * into a NoDataException instead of returning it.
 */
package com.tornevia.android.bookbox.tagbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestTagBooks @Inject constructor(private val repository: BookRepository) {
    /**
     * pageSize defaults to 15 books per page.
     */
    suspend operator fun invoke(
        tag: String,
        status: Status,
        sort: Sort,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBook {
        val paginatedBook = repository
            .fetchTagBooks(tag, status, sort, pageToLoad, pageSize)
        // Tests the overall total, not this page's size, so a page past the end still returns
        // normally when totals is above zero.
        if(paginatedBook.pagination.totals == 0){
            throw NoDataException()
        }
        return paginatedBook
    }
}
