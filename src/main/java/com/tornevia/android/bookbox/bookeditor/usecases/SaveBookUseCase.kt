/*
 * Saves an editor book with its authors through the repository, updating it or inserting it, and
 * returns the book's id.
 */
package com.tornevia.android.bookbox.bookeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class SaveBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(book: EditorBook, author: List<Author>) : Long {
        // A positive id marks an existing book, so it is updated and its own id is returned. An id
        // of zero or below goes to insert.
        return if (book.id > 0L) {
            repository.updateBook(book, author)
            book.id
        } else {
            // The inserted result is also handed to storeBookList, and the returned id is read
            // from that result instead of from the input book.
            repository.insertBook(book, author).run {
                repository.storeBookList(listOf(this))
                this.book.id
            }
        }
    }
}
