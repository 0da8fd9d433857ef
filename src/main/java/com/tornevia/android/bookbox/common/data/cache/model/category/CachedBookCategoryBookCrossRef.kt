/*
 * Room entity that links one cached book to one cached book category. The composite key allows
 * each pair only once.
 */
package com.tornevia.android.bookbox.common.data.cache.model.category

import androidx.compose.runtime.Stable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Stable
@Entity(
    tableName = "cached_book_category_book_cross_ref",
    primaryKeys = ["category_id", "book_id"]
)
data class CachedBookCategoryBookCrossRef(
    @ColumnInfo(name = "category_id") val categoryId: Long,
    @ColumnInfo(name = "book_id") val bookId: Long,
)
