/*
 * Exposes the user's publisher square as a Flow of publisher lists by returning the repository's
 * Flow directly, with no mapping or filtering.
 */
package com.tornevia.android.bookbox.publishersquare.usecase

import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserPublisherSquareUseCase @Inject constructor(
   private val repository: BookRepository
) {
    operator fun invoke(): Flow<List<BookPublisher>> {
        return repository.getPublisherSquare()
    }
}
