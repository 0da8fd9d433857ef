/*
 * Requests one page of the user's excerpts from BookExcerptRepository, stores its items, then
 * returns the same page to the caller. Storing runs only after the request returns, so a failed
 * request stores nothing and its exception reaches the caller.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

class RequestUserBookExcerptListUseCase @Inject constructor(
    private val repository: BookExcerptRepository
) {
    /**
     * Page 1 passes true to storeBookExcerpt and any other page, such as 2, passes false. When the
     * caller omits pageSize, it is 15.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<BookExcerpt> {
        // The first page replaces the stored data
        return repository.requestUserBookExcerptList(pageToLoad, pageSize)
            .also { repository.storeBookExcerpt(it.items, pageToLoad == 1) }
    }
}
