/*
 * Stores one row per book in books_excerpts_squares, with the book filling the generic parent
 * fields of CommonSquareGroup. The count lives in a database column named likeCount, though the
 * code reads and writes it as childCount.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup

@Entity(tableName = "books_excerpts_squares")
data class CachedBookExcerptSquare(
    @PrimaryKey
    val bookId: Long,
    val bookTitle: String,
    val bookAvatar: String,
    @ColumnInfo(name = "likeCount") val childCount: Int
) {
    /**
     * bookId, bookTitle and bookAvatar become parentId, parentTitle and parentAvatar; fromDomain
     * reverses this mapping.
     */
    fun toDomain() = CommonSquareGroup(
        parentId = bookId,
        parentTitle = bookTitle,
        parentAvatar = bookAvatar,
        childCount = childCount
    )
    companion object {
        fun fromDomain(domainModel: CommonSquareGroup) = CachedBookExcerptSquare(
            bookId = domainModel.parentId,
            bookTitle = domainModel.parentTitle,
            bookAvatar = domainModel.parentAvatar,
            childCount = domainModel.childCount
        )
    }
}
