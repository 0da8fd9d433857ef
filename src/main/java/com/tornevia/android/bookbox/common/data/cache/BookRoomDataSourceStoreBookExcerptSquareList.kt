/*
 * Writes a page of square excerpts to the cache, first wiping every stored square entry when a
 * reset is asked.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare

suspend fun BookRoomDataSource.storeBookExcerptSquareList(items: List<CachedBookExcerptSquare>, needReset: Boolean) {
    if (needReset) {
        squareDao.clearBookExcerptSquare()
    }
    squareDao.storeBookExcerptSquareList(items)
}
