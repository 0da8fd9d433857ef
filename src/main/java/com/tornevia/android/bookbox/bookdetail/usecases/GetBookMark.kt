/*
 * Wraps the repository's bookmark stream for one book id as a callable use case whose emitted
 * values may be null.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookMark @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(id: Long): Flow<BookMark?> {
        return repository.getBookMarkStream(id)
    }
}
