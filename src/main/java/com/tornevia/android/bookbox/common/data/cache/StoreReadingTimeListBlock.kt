/*
 * Saves reading-time entries; with needReset all stored reading time is cleared before the insert.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime

internal suspend fun BookRoomDataSource.storeReadingTimeListBlock(
    needReset: Boolean,
    items: List<CachedReadingTime>
) {
    if (needReset) {
        readingTimeDao.clearReadingTime()
    }
    readingTimeDao.insertReadingTimeList(items)
}
