/*
 * Maps between the domain CommonCategory and a row of cached_book_categories, copying id, uid,
 * title and count in both directions.
 */
package com.tornevia.android.bookbox.common.data.cache.model.category

import androidx.compose.runtime.Stable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.CommonCategory

/**
 * The count field children is stored in the book_count column. Because categoryId is the primary
 * key, there is one row per category id.
 */
@Stable
@Entity(tableName = "cached_book_categories")
data class CachedBookCategory(
    @PrimaryKey
    @ColumnInfo(name = "category_id") val categoryId: Long,
    @ColumnInfo(name = "category_uid") val categoryUid: Long,
    @ColumnInfo(name = "category_title") val categoryTitle: String,
    @ColumnInfo(name = "book_count") val children: Int,
) {
    companion object {
        /**
         * Arguments are passed by position in constructor order: id, uid, title, count.
         */
        fun fromDomain(domainModel: CommonCategory): CachedBookCategory {
            return CachedBookCategory(
                domainModel.id,
                domainModel.uid,
                domainModel.title,
                domainModel.count
            )
        }
    }

    fun toDomain(): CommonCategory {
        return CommonCategory(
            id = categoryId,
            uid = categoryUid,
            title = categoryTitle,
            count = children
        )
    }
}
