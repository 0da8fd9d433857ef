/*
 * Room entity for the userVideolist table, with conversion to and from the domain Videolist. Dates
 * are stored as the text from their toString form and parsed back with DateTimeUtils on read.
 * Ownership and check state are dropped on write, so a stored list does not come back unchanged.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * The index on uid serves queries that select lists by uid.
 */
@Entity(
    tableName = "userVideolist",
    indices = [Index("uid")]
)
/**
 * videoCount maps to the dbv_video_count column, so SQL queries must use that column name rather
 * than the property name.
 */
data class CachedVideolist(
    @PrimaryKey @ColumnInfo(name = "videolistId") val videolistId: Long,
    @ColumnInfo(name = "uid") val uid: Long,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "avatar") val avatar: String,
    @ColumnInfo(name = "intro") val intro: String,
    @ColumnInfo(name = "isPublic") val isPublic: Boolean,
    @ColumnInfo(name = "created") val created: String,
    @ColumnInfo(name = "modify") val modify: String,
    @ColumnInfo(name = "dbv_video_count") val videoCount: Int
){
    /**
     * Ownership and check state are not cached, so every list read from here is not owned and
     * unchecked, whatever it was when stored.
     */
    fun toDomain(): Videolist {
        return Videolist(
            id = videolistId,
            title = title,
            avatar = avatar,
            uid = uid,
            intro = intro,
            created = DateTimeUtils.parseInstantOrEpoch(created),
            modify = DateTimeUtils.parseInstantOrEpoch(modify),
            videoCount = videoCount,
            public = isPublic,
            isOwner = false,
            check = CheckState.UNCHECKED
        )
    }

    companion object {
        fun fromDomain(domain: Videolist): CachedVideolist {
            return CachedVideolist(
                videolistId = domain.id,
                title = domain.title,
                avatar = domain.avatar,
                uid = domain.uid,
                intro = domain.intro,
                created = domain.created.toString(),
                modify = domain.modify.toString(),
                videoCount = domain.videoCount,
                isPublic = domain.public
            )
        }
    }
}
