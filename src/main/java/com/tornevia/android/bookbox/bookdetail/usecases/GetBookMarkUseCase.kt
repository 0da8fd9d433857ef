/*
 * Exposes a book's bookmark as a stream by delegating to the book repository.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookMarkUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * This is not suspending because it only returns the repository's Flow, whose values may be
     * null.
     */
    operator fun invoke(id: Long): Flow<BookMark?> {
        return repository.getBookMarkStream(id)
    }
}
