/*
 * Exposes one author's books, each with its mark, as a Flow from the repository, passing the
 * author id and filterMe flag through unchanged.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookListOfAuthorUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(authorId: Long, filterMe: Boolean): Flow<List<BookWithMark>> =
        repository.getBookListOfAuthor(authorId, filterMe)
}
