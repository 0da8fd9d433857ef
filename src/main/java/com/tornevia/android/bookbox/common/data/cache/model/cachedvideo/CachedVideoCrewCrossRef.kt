/*
 * Room entity linking a crew member to one video, with the per-video role, sort order and type
 * description stored on the link row itself; CachedVideoAggregate reads these rows directly as its
 * crew list.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

/**
 * The key is the (crewId, videoId) pair, so a crew member has at most one row per video.
 */
@Entity(tableName = "cachedCrewCrossRef", primaryKeys = ["crewId", "videoId"])
data class CachedVideoCrewCrossRef(
    val crewId: Long,
    val videoId: Long,
    val name: String,
    val avatar: String,
    val type: Int,
    val typeDesc: String,
    val role: String,
    val sort: Int,
) {
    fun toDomain(): VideoCrew = VideoCrew(
        id = crewId,
        name = name,
        avatar = avatar,
        type = VideoCrewType.from(type),
        role = role,
        typeDesc = typeDesc,
        sort = sort,
        intro = ""
    )

    companion object {
        // The video id comes from the caller because it is half of the key; CachedVideoAggregate
        // passes domain.video.id.
        fun fromDomain(videoId: Long, domainModel: VideoCrew) = CachedVideoCrewCrossRef(
            crewId = domainModel.id,
            videoId = videoId,
            name = domainModel.name,
            avatar = domainModel.avatar,
            type = domainModel.type.code,
            typeDesc = domainModel.typeDesc,
            role = domainModel.role,
            sort = domainModel.sort
        )
    }
}
