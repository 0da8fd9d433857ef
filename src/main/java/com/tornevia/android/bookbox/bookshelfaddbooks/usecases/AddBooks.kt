/*
 * Adds books to a bookshelf through the repository, passing only each book's id.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class AddBooks @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend operator fun invoke(bookshelfId: Long, books: List<Book>) {
        val ids = books.map { it.id }
        // The request runs first; if it throws, the cross-reference store below is skipped.
        repository.requestBookshelfAddBooks(bookshelfId, ids)
        repository.storeBookshelfBookCrossRef(bookshelfId, ids)
    }
}
