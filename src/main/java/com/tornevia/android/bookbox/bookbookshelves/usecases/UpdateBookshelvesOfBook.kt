/*
 * Changes which of the user's bookshelves hold a book by passing the add and remove id lists to
 * the repository in a single call.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class UpdateBookshelvesOfBook @Inject constructor(
    private val repository: BookshelfRepository
) {

    /**
     * Both lists are passed through exactly as given.
     */
    suspend operator fun invoke(
        bookId: Long,
        add: List<Long>,
        remove: List<Long>
    ) {
        repository.requestUpdateUserBookshelfContainBook(bookId, add, remove)
    }
}
