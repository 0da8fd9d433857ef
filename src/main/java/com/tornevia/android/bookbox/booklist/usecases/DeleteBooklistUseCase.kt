/*
 * Deletes a booklist through two repository calls in sequence.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class DeleteBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(listId: Long){
        // The request call runs first; if it throws, deleteBooklist is skipped.
        repository.requestDeleteBooklist(listId)
        repository.deleteBooklist(listId)
    }
}
