package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity

/**
 * Link of a book to a series; BookDao reads a series' books through it.
 */
@Entity(tableName = "series_book", primaryKeys = ["seriesId", "bookId"])
data class CachedSeriesBook(
    val seriesId: Long,
    val bookId: Long
)
