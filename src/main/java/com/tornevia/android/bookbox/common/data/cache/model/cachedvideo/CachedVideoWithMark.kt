/*
 * Converts between a Room query result and the domain VideoWithMark in both directions. Room fills
 * the embedded video row, then loads the mark and the tags by matching videoId; mark is null when
 * no mark row exists.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

/**
 * Room result type: the video row plus the user's mark and the tags, both joined on video id.
 */
data class CachedVideoWithMark(
    @Embedded val video: CachedVideo,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoId"
    )
    val mark: CachedUserFollowedVideo?
) {
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoTagVideoId"
    )
    /**
     * Kept outside the constructor, so it starts empty and must be assigned after construction, as
     * fromDomain does inside apply.
     */
    var tag: List<CachedVideoTag> = listOf()

    fun toVideoWithMark(): VideoWithMark = VideoWithMark(
        video = video.toDomain(),
        mark = mark?.toDomain(),
        tag = tag.map { it.toDomain() }
    )
    companion object {
        fun fromDomain(domainModel: VideoWithMark): CachedVideoWithMark {
            return CachedVideoWithMark(
                video = CachedVideo.fromDomain(domainModel.video),
                mark = domainModel.mark?.let { CachedUserFollowedVideo.fromDomain(it) }
            ).apply {
                tag = domainModel.tag.map { CachedVideoTag.fromDomain(it) }
            }
        }
    }
}
