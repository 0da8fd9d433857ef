/*
 * Fetches one page of followed books, passes its books back to the repository for storage, then
 * returns the fetched page unchanged. The store call must run after the fetch because it needs
 * that page's number.
 */
package com.tornevia.android.bookbox.bookhome.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestFollowedBooks @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        status: Status,
        sort: Sort,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBook {
        val book = repository.requestUserFollowedBook(status, sort, pageToLoad, pageSize)
        val books = book.books
        // Only currentPage 1 gives true, so page 1 yields true and page 2 yields false; the
        // repository decides what the flag changes.
        val isFirstPage = book.pagination.currentPage == 1
        repository.storeUserFollowedBooks(books, isFirstPage)
        return book
    }
}
