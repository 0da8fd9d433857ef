/*
 * Stores author-square rows through the square DAO, optionally clearing the stored rows first.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare

internal suspend fun storeAuthorSquareList(
    source: BookRoomDataSource,
    needReset: Boolean,
    dataList: List<CachedAuthorSquare>
) {
    // The reset runs before the insert; otherwise it would wipe the new rows.
    if (needReset) source.squareDao.clearAuthorSquare()
    source.squareDao.storeAuthorSquareList(items = dataList)
}
