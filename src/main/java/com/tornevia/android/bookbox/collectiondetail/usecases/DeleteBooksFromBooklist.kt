/*
 * Removes the given book ids from a booklist by calling requestDeleteBooksFromBooklist and then
 * deleteBooksFromBooklist; if the first call throws, the second is skipped.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class DeleteBooksFromBooklist @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(listId: Long, bookIds: List<Long>) {
        repository.requestDeleteBooksFromBooklist(listId, bookIds)
        repository.deleteBooksFromBooklist(listId, bookIds)
    }
}
