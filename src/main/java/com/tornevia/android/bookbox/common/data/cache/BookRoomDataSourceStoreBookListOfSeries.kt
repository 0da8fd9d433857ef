package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import kotlin.math.absoluteValue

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
    // The list is read through the series row of this title and its links (BookDao.getBookListOfSeries).
    // A book series comes by its title alone: its row takes an id below zero, apart from the server's
    // video series ids, and no video type.
    val seriesId = -1L - series.hashCode().toLong().absoluteValue
    seriesDao.insertSeries(listOf(CachedSeries(seriesId, series, "", "", -1, "", "")))
    seriesDao.insertSeriesBooks(books.map { CachedSeriesBook(seriesId, it.book.bookId) })
}
