/*
 * Stores a page of the tag square list. When `needReset` is set, the table is cleared first, so
 * the first page replaces it and later pages append.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare

internal class StoreTagSquareListBlock(
    private val needReset: Boolean,
    private val source: VideoRoomDataSource,
    private val items: List<CachedVideoTagSquare>
) {
    suspend operator fun invoke() {
        // With a reset and empty `items`, the table ends up empty.
        if (needReset) {
            source.squareDao.clearVideoTagSquare()
        }
        source.squareDao.storeVideoTagSquareList(items)
    }
}
