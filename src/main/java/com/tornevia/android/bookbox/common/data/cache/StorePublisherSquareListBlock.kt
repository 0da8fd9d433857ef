/*
 * Saves the publisher square list; with needReset the stored list is cleared first, so the new
 * items replace it.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare

internal suspend fun BookRoomDataSource.storePublisherSquareListBlock(
    needReset: Boolean,
    items: List<CachedPublisherSquare>
) {
    if (needReset) {
        squareDao.clearPublisherSquare()
    }
    squareDao.storePublisherSquareList(items)
}
