/*
 * Returns a Flow of a book's chapter strings taken straight from the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetChaptersStreamUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Must be called from a coroutine, but the returned Flow still has to be collected on its own.
     */
    suspend operator fun invoke(bookId: Long): Flow<List<String>> {
        return repository.getBookChaptersStream(bookId)
    }
}
