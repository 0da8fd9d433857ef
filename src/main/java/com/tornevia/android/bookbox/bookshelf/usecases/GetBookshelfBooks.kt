/*
 * Use case that exposes a bookshelf's books, each with its mark, as the repository's Flow.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookshelfBooks @Inject constructor(
    private val repository: BookshelfRepository
) {
    /**
     * Not suspend: it only returns the Flow, and values arrive as the caller collects it.
     */
    operator fun invoke(bookshelfId: Long): Flow<List<BookWithMark>> {
        return repository.getBookshelfBooks(bookshelfId)
    }
}
