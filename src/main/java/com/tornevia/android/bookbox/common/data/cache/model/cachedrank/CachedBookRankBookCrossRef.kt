/*
 * Room join row linking a rank to a book, keyed by the rankId and bookId pair.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedrank

import androidx.room.Entity

@Entity(primaryKeys = ["rankId", "bookId"])
data class CachedBookRankBookCrossRef(
    val rankId: Long,
    val bookId: String,
    val review: String,
    val created: String
)
