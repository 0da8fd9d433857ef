/*
 * Follows a book in one of two ways. A non-official book is turned into a new editor book, created
 * in the repository, and the created entry is stored locally. An official book is instead marked
 * remotely with the given collections, and the returned mark is stored. Both paths yield an id and
 * a mark, and a non-empty collection list is then linked to that id.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class FollowConflictBook @Inject constructor(
    private val repository: BookRepository,
    private val booklistRepository: BooklistRepository
) {
    suspend operator fun invoke(
        book: Book,
        isOfficial: Boolean,
        collectionId: List<Long> = emptyList(),
        author: List<Author>,
        genre: List<Genre>
    ): Pair<Long, BookMark> {
        return if (!isOfficial) {
            // The user's own copy is created as a non-official book
            val newBook = EditorBook.fromBook(book, author, collectionId, genre)
                .copy(isOfficial = false)
            // The id in the result comes from this creation call, so the input book's own id is
            // not what gets returned or linked to collections.
            val result = repository.createBook(newBook, author)
            repository.storeBookList(listOf(result))
            Pair(result.book.id, result.mark)
        } else {
            val result =
                repository.requestMarkBook(
                    id = book.id,
                    isMarked = true,
                    collections = collectionId
                )
            repository.storeBookMark(book = result)
            // Here the caller's book id is kept as is, since no new book is created.
            Pair(book.id, result)
        }.also { (id, _) ->
            if (collectionId.isNotEmpty())
                // This runs after either branch and uses the id from the returned pair.
                booklistRepository.storeBookToCollection(id, collectionId)
        }
    }
}
