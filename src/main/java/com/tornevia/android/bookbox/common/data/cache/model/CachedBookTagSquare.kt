package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.CommonTag

/**
 * Room row of the tag square: a tag name with its count.
 */
@Entity(tableName = "book_tag_square")
data class CachedBookTagSquare(
    @PrimaryKey @ColumnInfo(name = "tag") val name: String,
    val childCount: Int,
    // Set when the row is stored, for the newest-first order of the square list.
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * The first three CommonTag values are always zero because only name and count are kept.
     */
    fun toDomain() = CommonTag(0L, 0L, 0L, name = name, count = childCount)

    companion object {
        fun fromDomain(input: CommonTag) = CachedBookTagSquare(name = input.name, childCount = input.count)
    }
}
