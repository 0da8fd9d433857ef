/*
 * Caches a page of a genre's books and links each to the genre, clearing the genre's books first
 * on reset.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef

suspend fun BookRoomDataSource.storeBookListOfGenre(
    needReset: Boolean,
    genreId: Long,
    books: List<CachedBookWithMark>
) {
    if (needReset) {
        genreDao.genreClearAllBook(genreId)
    }
    storeBooks(books, false)
    // An empty page maps to an empty link list here.
    genreDao.insertBookGenreCrossRef(books.map {
        CachedBookGenreCrossRef(it.book.bookId, genreId)
    })
}
