/*
 * Passes the repository's author-square stream through unchanged, as a Flow of author lists.
 */
package com.tornevia.android.bookbox.authorsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserAuthorSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Builds no flow of its own; each call delegates straight to the repository.
     */
    operator fun invoke(): Flow<List<Author>> = repository.getAuthorSquare()
}
