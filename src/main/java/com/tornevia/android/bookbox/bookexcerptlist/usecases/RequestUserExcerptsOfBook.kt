/*
 * Fetches one page of the user's excerpts for a book, saves that page's items through the same
 * repository, then returns the fetched page unchanged.
 */
package com.tornevia.android.bookbox.bookexcerptlist.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class RequestUserExcerptsOfBook @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        sort: BookExcerptSort,
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15,
    ): PaginatedItems<BookExcerpt> {
        val pageItems = repository.requestUserExcerptOfBook(bookId, sort, pageToLoad, pageSize)
        // This runs only after the fetch returns, so a failed request stores nothing. needReset is
        // passed through unchanged.
        repository.storeBookExcerpt(pageItems.items, needReset)
        return pageItems
    }
}
