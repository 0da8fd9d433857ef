/*
 * Room row caching one video crew, keyed by crew id, which converts to and from VideoCrew while
 * keeping only the id, name, avatar, intro, type code and one count.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

@Entity(tableName = "crew_square")
data class CachedCrewSquare(
    @PrimaryKey @ColumnInfo(name = "crewId") val id: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val type: Int,
    @ColumnInfo(name = "followedCount") val childCount: Int,
) {
    /**
     * Fields not held in the row are filled with fixed values, so these don't survive a write and
     * read.
     */
    fun toDomain(): VideoCrew = VideoCrew(
        id,
        name,
        avatar,
        intro,
        true,
        childCount,
        "",
        VideoCrewType.from(type),
        "",
        "",
        0
    )

    companion object {
        // The domain worksCount is stored as childCount in the followedCount column, and the type
        // is kept as its code.
        fun fromDomain(domainModel: VideoCrew): CachedCrewSquare = CachedCrewSquare(
            id = domainModel.id,
            name = domainModel.name,
            avatar = domainModel.avatar,
            intro = domainModel.intro,
            childCount = domainModel.worksCount,
            type = domainModel.type.code,
        )
    }
}
