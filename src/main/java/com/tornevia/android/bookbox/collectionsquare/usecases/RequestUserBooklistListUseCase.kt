/*
 * Fetches one page of the user's booklists, stores that page's items through the same repository,
 * and returns the fetched page unchanged.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestUserBooklistListUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15) : PaginatedItems<Booklist> {
        val items = repository.requestUserBooklistList(pageToLoad, pageSize)
        // The flag is true only for page 1, so page 2 passes false.
        repository.storeUserBooklistList(items.items, pageToLoad == 1)
        return items
    }
}
