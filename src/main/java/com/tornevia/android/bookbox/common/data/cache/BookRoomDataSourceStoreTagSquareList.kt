/*
 * Stores tag-square rows through squareDao; when needReset is true all existing rows are cleared
 * first, so the new list replaces the old one instead of merging with it.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare

suspend fun BookRoomDataSource.storeTagSquareList(
    needReset: Boolean,
    items: List<CachedBookTagSquare>
) {
    if (needReset) squareDao.clearBookTagSquare()
    squareDao.storeBookTagSquareList(items)
}
