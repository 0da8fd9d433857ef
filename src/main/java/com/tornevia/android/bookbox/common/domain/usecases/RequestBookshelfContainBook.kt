/*
 * Fetches the bookshelves containing a book through the repository, then stores that same list
 * under the book id before returning it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookshelfContainBook @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(id: Long): List<Bookshelf> = repository.requestCollectionsContainBook(id)
        .also {
            // The store inside also runs only after the request returns, so a throwing request
            // stores nothing.
            repository.storeCollectionsContainBook(id, it)
        }
}
