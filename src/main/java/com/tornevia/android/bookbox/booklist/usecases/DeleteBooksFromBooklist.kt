/*
 * Removes the given book ids from a booklist with two repository calls in sequence.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class DeleteBooksFromBooklist @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(listId: Long, bookIds: List<Long>) {
        // A throw here skips the second call.
        repository.requestDeleteBooksFromBooklist(listId, bookIds)
        repository.deleteBooksFromBooklist(listId, bookIds)
    }
}
