/*
 * Caches completed books for one type and records each one under the year of its created
 * timestamp. When needReset is set, it clears the existing completed entries of that type first.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

internal suspend fun BookRoomDataSource.storeCompletedItemsBlock(
    items: List<CachedBookWithMark>,
    needReset: Boolean,
    type: Int,
    uid: Long
) {
    // 1. 缓存书籍基础信息
    storeBooks(items.filter { it.mark != null }, true)
    // The clear runs after the books are stored and before the year rows are inserted.
    if (needReset) {
        // 2. 清空已读
        userDao.clearAllCompleted(type)
    }
    // 3. 处理年度已读
    val yearList = items.map {
        // Only the year of the parsed local date-time is kept; the raw created string is stored
        // too.
        val created = DateTimeUtils.parseInstantOrEpoch(it.book.created).toLocalDateTime()
        // Every item gets a year row, including items without a mark that storeBooks skipped.
        CachedYearCompleted(
            0L,
            uid,
            created.year,
            it.book.bookId,
            type,
            it.book.created
        )
    }
    userDao.insertYearCompleted(yearList)
}
