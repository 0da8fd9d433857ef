/*
 * Fetches one page of books from a booklist through the repository, hands that page back to the
 * repository for storage, then returns the same page to the caller.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestBooksFromBooklist @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(
        listId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<BooklistBook> {
        val items = repository.requestBooksFromBooklist(
            listId = listId, page = pageToLoad, limit = pageSize
        )
        // The last argument is true only when pageToLoad is 1, so page 1 gets true and every later
        // page gets false.
        repository.storeBooksFromBooklist(listId, items.items, pageToLoad == 1)
        return items
    }
}
