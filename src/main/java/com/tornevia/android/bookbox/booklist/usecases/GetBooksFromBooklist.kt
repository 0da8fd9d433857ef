/*
 * Exposes a booklist's books with marks as a repository Flow.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBooksFromBooklist @Inject constructor(private val repository: BooklistRepository) {
    /**
     * Not suspend, so callable outside a coroutine; only collecting the Flow needs one.
     */
    operator fun invoke(listId: Long): Flow<List<BookWithMark>> =
        repository.getBooksFromBooklist(listId)
}
