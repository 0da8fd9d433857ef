/*
 * Use case that passes books and the needReset flag straight to the book repository's
 * storeNewBooks, adding no logic of its own.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class OnStoreBooks @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(books: List<Book>, needReset: Boolean) {
        repository.storeNewBooks(books, needReset)
    }
}
