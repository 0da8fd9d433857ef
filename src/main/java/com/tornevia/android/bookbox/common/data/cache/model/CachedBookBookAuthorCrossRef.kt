/*
 * Links authors to books, with a composite key allowing one role and sort per author-book pair.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity

@Entity(
    tableName = "book_author_ref",
    primaryKeys = ["authorId", "bookId"]
)
data class CachedBookBookAuthorCrossRef(
    val authorId: Long,
    val bookId: Long,
    val role: String,
    val sort: Int
)
