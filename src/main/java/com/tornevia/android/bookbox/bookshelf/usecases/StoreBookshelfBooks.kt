/*
 * Use case that stores a list of books for one bookshelf by forwarding them to the
 * constructor-injected repository.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class StoreBookshelfBooks @Inject constructor(
    private val repository: BookshelfRepository
) {
    /**
     * Every argument passes through unchanged, so what needReset does is decided by the
     * repository.
     */
    suspend operator fun invoke(
        bookshelfId: Long,
        books: List<Book>,
        needReset: Boolean
    ) = repository.storeNewBookshelfBooks(bookshelfId, books, needReset)
}
