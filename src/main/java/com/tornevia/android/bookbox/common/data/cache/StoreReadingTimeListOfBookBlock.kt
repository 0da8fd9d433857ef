/*
 * Saves reading time for one book; on reset only that book's entries for uid are cleared.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime

internal suspend fun BookRoomDataSource.storeReadingTimeListOfBookBlock(
    bookId: Long,
    needReset: Boolean,
    uid: Long,
    items: List<CachedReadingTime>
) {
    // A non-positive bookId skips both the clear and the insert.
    if (bookId <= 0) return
    if (needReset) {
        readingTimeDao.clearReadingTimeOfBook(uid, listOf(bookId))
    }
    readingTimeDao.insertReadingTimeList(items)
}
