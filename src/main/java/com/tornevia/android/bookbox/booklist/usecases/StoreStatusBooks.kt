/*
 * Hands a batch of books to the repository for storage, passing the needReset flag through
 * unchanged for the repository to act on.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class StoreStatusBooks @Inject constructor(
    private val repository: BookRepository
) {

    suspend operator fun invoke(
        books: List<Book>,
        needReset: Boolean
    ) {
        repository.storeNewBooks(books, needReset)
    }
}
