/*
 * Exposes the user's completed books, each paired with its mark, as a Flow passed straight from
 * the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCompletedBookListOfUserUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(): Flow<List<BookWithMark>> {
        return repository.getCompletedBookListOfUser()
    }
}
