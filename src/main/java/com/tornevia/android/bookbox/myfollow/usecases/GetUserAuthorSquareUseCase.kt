/*
 * Exposes the book repository's author square as a flow of author lists, returning the
 * repository's flow directly with no mapping or filtering.
 */
package com.tornevia.android.bookbox.myfollow.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserAuthorSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(): Flow<List<Author>> = repository.getAuthorSquare()
}
