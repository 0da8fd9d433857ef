/*
 * Exposes the user's bookshelves as a Flow taken straight from BookshelfRepository. The flow is
 * returned without mapping or filtering, so callers collect exactly what the repository emits.
 */
package com.tornevia.android.bookbox.bookshelflist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookshelves @Inject constructor(
    private val repository: BookshelfRepository
) {

    operator fun invoke(): Flow<List<Bookshelf>> {
        return repository.getUserBookshelfList()
    }

}
