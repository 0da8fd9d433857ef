/*
 * Maps the books to their ids and hands that one id list, with the list id, to two repository
 * calls in turn.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class AddBooks @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(listId: Long, books: List<Book>) {
        val list = books.map{ it.id }
        repository.requestBooklistAddBooks(listId, list)
        // Skipped if the preceding call throws.
        repository.storeBooklistBookCrossRef(listId, list)
    }
}
