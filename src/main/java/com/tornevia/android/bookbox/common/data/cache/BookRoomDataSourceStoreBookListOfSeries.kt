package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark

suspend fun BookRoomDataSource.storeBookListOfSeries(
    needReset: Boolean,
    series: String,
    books: List<CachedBookWithMark>
) {
    // Clearing happens before storing, so a reset page replaces this series' list.
    if (needReset) {
        bookDao.clearBookListOfSeries(series)
    }
    storeBooks(books, false)
}
