package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt

suspend fun BookRoomDataSource.storeBookExcerpt(
    items: List<CachedBookExcerpt>,
    needReset: Boolean,
    uid: Long
) {
    // An empty page with a reset clears every excerpt of this user, since no book can be read from
    // an empty list.
    if (items.isEmpty() && needReset) {
        bookExcerptDao.clearUserExcerpt(uid)
        return
    }
    // An empty page without a reset stores nothing.
    val excerpt = items.firstOrNull() ?: return
    // The first excerpt decides which book is reset; skip when it lacks a valid book or user
    if (excerpt.bookId > 0L && excerpt.uid > 0L) {
        if (needReset) {
            bookExcerptDao.clearUserExcerptOfBook(uid, listOf(excerpt.bookId))
        }
        bookExcerptDao.insertBookExcerpt(items)
    }
}
