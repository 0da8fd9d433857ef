/*
 * Fetches one page of books for a status and sort from the repository, and turns a result with a
 * zero total into a NoDataException instead of returning it.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBooks @Inject constructor(
    private val repository: BookRepository
) {

    suspend operator fun invoke(
        status: Status,
        sort: Sort,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBook {
        val book = repository.fetchBookListByStatus(
            status = status,
            sort = sort,
            page = pageToLoad,
            pageSize = pageSize
        )

        // Only a zero pagination total throws; a page with no items but a total above zero is
        // returned as is.
        if (book.pagination.totals == 0) {
            throw NoDataException()
        }
        return book
    }
}
