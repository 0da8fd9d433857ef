/*
 * Fetches the booklist list for a book id, stores it under that same id through the repository,
 * then returns the fetched list; an empty list is stored too.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestBooklistOfBook @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(id: Long): List<Booklist> {
        return repository.requestBooklistListOfBook(id).apply {
            repository.storeBooklistListOfBook(id, this)
        }
    }
}
