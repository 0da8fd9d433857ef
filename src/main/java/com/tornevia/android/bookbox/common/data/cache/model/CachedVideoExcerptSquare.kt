package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup

/**
 * videoId is the primary key, so the table holds at most one row per video. childCount is read
 * from and written to the column named likeCount, and queries must use that name.
 */
@Entity(tableName = "video_excerpt_square")
data class CachedVideoExcerptSquare(
    @PrimaryKey val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    @ColumnInfo(name = "likeCount") val childCount: Int,
) {
    fun toDomain() = CommonSquareGroup(
        parentId = videoId,
        parentTitle = videoTitle,
        parentAvatar = videoAvatar,
        childCount = childCount,
    )

    companion object {
        fun fromDomain(domainModel: CommonSquareGroup) = CachedVideoExcerptSquare(
            videoId = domainModel.parentId,
            videoTitle = domainModel.parentTitle,
            videoAvatar = domainModel.parentAvatar,
            childCount = domainModel.childCount,
        )
    }
}
