/*
 * Junction table linking authors to books, whose composite key stops duplicate pairs.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Entity

@Entity(tableName = "CachedBookBookAuthorCrossRef", primaryKeys = ["authorId", "bookId"])
data class CachedBookBookAuthorCrossRef(
    val authorId: Long,
    val bookId: Long
)
