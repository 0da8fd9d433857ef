/*
 * Caches a page of a publisher's books, scoped only by the publisher name, which clears that
 * publisher's books first on reset.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark

suspend fun BookRoomDataSource.storeBookListOfPublisher(
    needReset: Boolean,
    publishName: String,
    items: List<CachedBookWithMark>
) {
    if (needReset) {
        bookDao.publisherClearAllBook(publishName)
    }
    storeBooks(items, false)
}
