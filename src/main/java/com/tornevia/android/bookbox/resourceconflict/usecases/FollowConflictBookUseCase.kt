/*
 * Makes an item followed and returns its id with the resulting mark. A positive id sends a follow
 * request to the repository and stores the returned mark. Otherwise a supplied new book is
 * inserted with its author and then stored, so its generated id and mark are returned. Either way,
 * a non-empty collection list links the resulting id to those collections.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class FollowConflictBookUseCase @Inject constructor(
    private val repository: BookRepository,
    private val booklistRepository: BooklistRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        newBook: BookWithDetails? = null,
        collectionId: List<Long> = emptyList()
    ): Pair<Long, BookMark?> {
        // Ids of zero or below take the insert path: bookId 0 inserts newBook, while bookId 7 only
        // requests a mark.
        val finalBookId = if (bookId <= 0L) {
            if (newBook == null) {
                // With neither a stored id nor a new book, the result is 0 with no mark.
                0L to null
            } else {
                repository.insertBook(
                    EditorBook.fromBook(
                        newBook.book,
                        collectionId,
                        newBook.genre
                    ), newBook.author
                ).also {
                    // The inserted result is also saved as a one-element list before its id and
                    // mark are extracted.
                    repository.storeBookList(
                        listOf(it)
                    )
                }.let { it.book.id to it.mark }
            }
        } else {
            val mark = repository.requestMarkBook(
                bookId = bookId,
                follow = true,
                collectionId = collectionId
            )
            // The mark from the follow request is persisted before being returned alongside the
            // unchanged id.
            repository.storeBookMark(mark)
            bookId to mark
        }
        // add to booklist
        if (collectionId.isNotEmpty()) {
            // Uses the id from whichever branch ran above.
            booklistRepository.storeBookToCollection(finalBookId.first, collectionId)
        }
        return finalBookId
    }
}
