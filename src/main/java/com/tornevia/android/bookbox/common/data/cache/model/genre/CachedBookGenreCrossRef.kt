/*
 * Room join row linking one book id to one genre id. The composite key stops the same pair from
 * being stored twice.
 */
package com.tornevia.android.bookbox.common.data.cache.model.genre

import androidx.room.Entity

@Entity(tableName = "book_genre_crossref", primaryKeys = ["bookId", "genreId"])
data class CachedBookGenreCrossRef(
    val bookId: Long,
    val genreId: Long
)
