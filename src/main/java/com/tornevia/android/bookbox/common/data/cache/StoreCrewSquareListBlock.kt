package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare

internal class StoreCrewSquareListBlock(
    private val needReset: Boolean,
    private val source: VideoRoomDataSource,
    private val items: List<CachedCrewSquare>
) {
    /**
     * Stores a page of the crew square list, with the reset-then-append rule of the other square
     * lists.
     */
    suspend operator fun invoke() {
        // Clear only on a reset (first page); later pages append to what is already stored.
        if (needReset) {
            source.squareDao.clearCrewSquare()
        }
        source.squareDao.storeCrewSquareList(items)
    }
}
