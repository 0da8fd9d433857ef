/*
 * Deletes a booklist by calling requestDeleteBooklist and then deleteBooklist; if the first call
 * throws, the second never runs.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class DeleteBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
)  {
    suspend operator fun invoke(listId: Long) {
        repository.requestDeleteBooklist(listId)
        repository.deleteBooklist(listId)
    }
}
