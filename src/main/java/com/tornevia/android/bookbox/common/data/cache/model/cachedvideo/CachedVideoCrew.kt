/*
 * Room entity for the videoCrew table, holding one row per crew member keyed by crewId, with the
 * crew type stored as its integer code.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

@Entity(tableName = "videoCrew")
data class CachedVideoCrew(
    @PrimaryKey val crewId: Long = 0,
    val name: String,
    val avatar: String,
    val intro: String,
    val type: Int,
    val officialUrl: String,
) {
    /**
     * Only the stored columns are mapped. The positional slots this row has no data for get fixed
     * values (false, 0, two empty strings and 0), so those values do not survive a round trip.
     */
    fun toDomain(): VideoCrew = VideoCrew(
        crewId,
        name,
        avatar,
        intro,
        false,
        0,
        officialUrl,
        VideoCrewType.from(type),
        "",
        "",
        0
    )

    companion object {
        fun fromDomain(domainModel: VideoCrew): CachedVideoCrew = CachedVideoCrew(
            crewId = domainModel.id,
            name = domainModel.name,
            avatar = domainModel.avatar,
            intro = domainModel.intro,
            officialUrl = domainModel.officialUrl,
            type = domainModel.type.code
        )
    }
}
