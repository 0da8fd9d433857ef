/*
 * Room entity for the video_tag_square table that keeps only a tag's name and child count, with a
 * storage timestamp.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.CommonTag

@Entity(tableName = "video_tag_square")
data class CachedVideoTagSquare(
    @PrimaryKey @ColumnInfo(name = "tag") val name: String,
    val childCount: Int,
    // Set when the row is stored, for the newest-first order of the square list.
    val createdAt: Long = System.currentTimeMillis()
) {
    companion object {
        /**
         * createdAt is left at its default, so each conversion stamps the current time rather than
         * any time from the tag.
         */
        fun fromDomain(input: CommonTag): CachedVideoTagSquare =
            CachedVideoTagSquare(
                name = input.name,
                childCount = input.count
            )
    }

    /**
     * Only name and count are stored, so the three leading Long arguments are filled with 0L.
     */
    fun toDomain(): CommonTag =
        CommonTag(
            0L,
            0L,
            0L,
            name,
            childCount
        )
}
