/*
 * Loads one page of a booklist's books, stores it through the repository, and returns that page to
 * the caller.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class RequestBooksFromBooklist @Inject constructor(private val repository: BooklistRepository) {
    suspend operator fun invoke(
        listId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<BookWithMark> {
        val items = repository.requestBooksFromBooklist(listId, pageToLoad, pageSize)
        // The flag is true only for page 1; for example, pageToLoad 3 stores with false.
        repository.storeBooksFromBooklist(listId, items.items, pageToLoad==1)
        return items
    }
}
