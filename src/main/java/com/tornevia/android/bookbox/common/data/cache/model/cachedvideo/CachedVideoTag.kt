/*
 * Room entity for tags on a cached video, converting to and from CommonTag, with the tag's
 * resourceId stored as the owning video's id.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.tornevia.android.bookbox.common.domain.model.CommonTag

/**
 * Deleting a CachedVideo row also deletes its tag rows. The three-column key lets one tag appear
 * on the same video once per uid.
 */
@Entity(
    tableName = "videoTags",
    primaryKeys = ["tagId", "videoTagVideoId", "uid"],
    foreignKeys = [
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["videoId"],
            childColumns = ["videoTagVideoId"],
            entity = CachedVideo::class
        )
    ]
)
/**
 * The videoTagVideoId column name is the column that CachedVideoAggregate's tag relation matches
 * against videoId.
 */
data class CachedVideoTag(
    val tagId: Long,
    @ColumnInfo(name = "videoTagVideoId") val tagVideoId: Long,
    @ColumnInfo(name = "uid") val tagUid: Long,
    @ColumnInfo(name = "tag") val name: String,
) {
    /**
     * The count is not cached, so it always reads as 0.
     */
    fun toDomain(): CommonTag = CommonTag(
        id = tagId,
        resourceId = tagVideoId,
        uid = tagUid,
        name = name,
        count = 0
    )

    companion object {
        fun fromDomain(domain: CommonTag): CachedVideoTag = CachedVideoTag(
            tagId = domain.id,
            tagVideoId = domain.resourceId,
            tagUid = domain.uid,
            name = domain.name
        )
    }
}
