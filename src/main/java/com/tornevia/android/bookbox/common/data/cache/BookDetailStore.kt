/*
 * Persists one book aggregate with its authors, tags, optional user mark and genre links. Before
 * reinserting, it deletes the book's tags for that user, its author links and its genre links, so
 * the stored links follow the given lists instead of piling up.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef

internal suspend fun storeBookDetail(
    source: BookRoomDataSource,
    book: CachedBookAggregate,
    authors: List<CachedBookAuthor>
) {
    val bookId = book.book.bookId
    // This runs before the aggregate insert, so the incoming tags replace the stored ones.
    source.bookDao.userDeleteBookTag(uid = book.book.uid, bookId = listOf(bookId))
    source.bookDao.insertBookAggregate(
        books = listOf(book.book),
        authors = authors.map { it.toCachedDomain() },
        tags = book.tags
    )
    // When the aggregate has no mark, nothing is written and any stored mark stays.
    book.mark?.also {
        source.bookDao.insertUserMarked(marks = listOf(it))
    }
    // An author missing from the list loses its link, and an empty list leaves the book with no
    // author links.
    source.bookDao.clearAuthorLinksOfBook(bookId = bookId)
    source.bookDao.insertAuthorBookCrossRef(
        authors.map {
            CachedBookBookAuthorCrossRef(
                authorId = it.authorId,
                bookId = bookId,
                role = it.role,
                sort = it.sort
            )
        }
    )
    source.genreDao.clearGenreOfBook(bookId = bookId)
    source.genreDao.insertBookGenreCrossRef(
        book.genre.map { CachedBookGenreCrossRef(bookId = bookId, genreId = it.genreId) }
    )
}
