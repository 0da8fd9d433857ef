/*
 * Injectable use case that passes a book id to the book repository and returns its author list as
 * is.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetAuthorOfBookUseCase @Inject constructor(
    private val repository: BookRepository
){
    /**
     * Suspends for as long as the repository lookup takes.
     */
    suspend operator fun invoke(id: Long): List<Author> {
        return repository.getAuthorOfBook(id)
    }
}
