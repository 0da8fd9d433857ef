/*
 * Hands books for a tag to the repository for storage, passing needReset on unchanged so the
 * repository decides whether earlier entries are cleared first.
 */
package com.tornevia.android.bookbox.tagbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class StoreTagBooks @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(tag: String, books: List<Book>, needReset: Boolean) {
        repository.storeTagBooks(tag, books, needReset)
    }
}
