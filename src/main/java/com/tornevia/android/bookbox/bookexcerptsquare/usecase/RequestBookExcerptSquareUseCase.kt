/*
 * Requests one page of the excerpt square from BookRepository, stores its items, then returns the
 * same page to the caller. Storing runs only after the request returns, so a failed request stores
 * nothing and its exception reaches the caller.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestBookExcerptSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Page 1 passes true to storeBookExcerptSquare and any other page, such as 2, passes false.
     * When the caller omits pageSize, it is 15.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<CommonSquareGroup> {
        // The first page replaces the stored data
        return repository.requestBookExcerptSquareList(pageToLoad, pageSize)
            .also { repository.storeBookExcerptSquare(it.items, pageToLoad == 1) }
    }
}
