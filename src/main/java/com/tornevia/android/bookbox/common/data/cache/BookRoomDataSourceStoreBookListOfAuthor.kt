/*
 * Caches a page of an author's books and links each book to the author, after clearing the
 * author's books on reset.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark

suspend fun BookRoomDataSource.storeBookListOfAuthor(needReset: Boolean, authorId: Long, items: List<CachedBookWithMark>) {
    if (needReset) {
        bookDao.authorClearAllBook(authorId)
    }
    storeBooks(items, false)
    // One link row per book, each with the same fixed label and 0.
    bookDao.insertAuthorBookCrossRef(items.map {
        CachedBookBookAuthorCrossRef(
            authorId,
            it.book.bookId,
            "作者",
            0,
        )
    })
}
