/*
 * Caches a page of books listed under one user's tag, clearing that user's list for the tag first
 * on reset.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark

suspend fun BookRoomDataSource.storeBookListFromTag(needReset: Boolean, uid: Long, tag: String, items: List<CachedBookWithMark>) {
    if (needReset) {
        bookDao.clearBookListOfUserTag(uid, tag)
    }
    storeBooks(items, false)
}
