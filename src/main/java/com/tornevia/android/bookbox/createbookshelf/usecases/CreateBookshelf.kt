/*
 * Creates a bookshelf through the repository, then stores the result among the user's bookshelves
 * and returns it.
 */
package com.tornevia.android.bookbox.createbookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class CreateBookshelf @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend fun invoke(name: String, isPublic: Boolean = false): Bookshelf {
        val new = repository.requestCreateBookshelf(name, isPublic)
        // Storing runs only after the request returns, so a request that throws stores nothing.
        repository.storeUserBookshelves(listOf(new), false)
        return new
    }
}
