/*
 * Use case that returns one bookshelf by id by passing the call straight to the repository's
 * getBookshelf.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class GetBookshelf @Inject constructor(
    private val repository: BookshelfRepository
) {
    /**
     * The result type is non-null, so this use case has no null case.
     */
    suspend operator fun invoke(id: Long): Bookshelf {
        return repository.getBookshelf(id)
    }
}
