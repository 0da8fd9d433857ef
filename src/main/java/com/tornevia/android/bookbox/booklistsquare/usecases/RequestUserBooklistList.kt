/*
 * Fetches one page of the user's booklists from the repository, stores it, then returns that same
 * page to the caller.
 */
package com.tornevia.android.bookbox.booklistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestUserBooklistList @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15,
    ): PaginatedItems<Booklist> {
        val items = repository.requestUserBooklistList(pageToLoad, pageSize)
        // Storing comes before returning, and needReset is passed through unchanged to the store.
        repository.storeUserBooklistList(items.items, needReset = needReset)
        return items
    }
}
