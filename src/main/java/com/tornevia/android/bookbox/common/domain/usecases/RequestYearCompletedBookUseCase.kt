/*
 * Loads one page of the user's completed books, saves that page's items, and returns the whole
 * page result to the caller.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestYearCompletedBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * pageToLoad and pageSize go only to the request, with pageSize defaulting to 15 items;
     * needReset goes only to the store step.
     */
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15,
    ): PaginatedItems<BookWithMark> {
        return repository.requestCompletedBookListOfUser(
            pageToLoad,
            pageSize
        ).also {
            // Only the items list is stored, not the rest of the page object; needReset is passed
            // along with the items.
            repository.storeCompletedBookListOfUser(it.items, needReset)
        }
    }
}
