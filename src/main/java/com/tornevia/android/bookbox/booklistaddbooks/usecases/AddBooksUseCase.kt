/*
 * Adds books to a booklist. The repository is first asked to add the books by id, and then
 * matching list entries are stored. If that request throws, nothing is stored.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import java.time.Instant
import javax.inject.Inject

class AddBooksUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        listId: Long, books: List<Book>
    ) {
        repository.requestBooklistAddBooks(
            listId, books.map { it.id }
        )
        // Each entry gets an empty string and its own Instant.now() call, so the timestamps can
        // differ slightly between books.
        val booklistBooks = books.map { BooklistBook(BookWithDetails(it), listId, "", Instant.now()) }
        repository.storeBooksFromBooklist(listId, booklistBooks, false)
    }
}
