/*
 * Use case that saves a book with its details by handing it to the repository's suspending
 * storeBook.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.detail.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class StoreBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(book: BookWithDetails) {
        repository.storeBook(book)
    }
}
