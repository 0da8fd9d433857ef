/*
 * Saves an EditorBook through the repository and returns its id. A book with a positive id is
 * updated in place. Any other book is created, then stored in the book list.
 */
package com.tornevia.android.bookbox.bookeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

internal class SaveBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(book: EditorBook): Long {
        val authors = listOf<Author>()
        // Any id of zero or below counts as a new book, so id 0 takes the create branch.
        return if (book.id > 0L) {
            repository.updateBook(book, authors)
            book.id
        } else {
            val bookMark = repository.createBook(book, authors)
            repository.storeBookList(listOf(bookMark))
            // A new book's id comes from the created result, not from the input book.
            bookMark.book.id
        }
    }
}
