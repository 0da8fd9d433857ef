/*
 * Room table row recording one user's mark on one video, with conversion to and from the domain
 * VideoMark. Status is stored as its integer code and read back through Status.fromCode. The two
 * time fields are stored as the text of their toString and parsed again on read.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * The key pairs the user column with the video column, so each user holds at most one mark row per
 * video. The keys name the stored columns "uid" and "videoId", not the Kotlin property names, so
 * renaming a ColumnInfo must also update this list.
 */
@Entity(tableName = "userFollowedVideo", primaryKeys = ["uid", "videoId"])
data class CachedUserFollowedVideo(
    @ColumnInfo(name = "uid") val markUid: Long,
    @ColumnInfo(name = "videoId") val markVideoId: Long,
    val status: Int,
    val rating: Int,
    val review: String,
    val progressDesc: String,
    val progressValue: Int,
    @ColumnInfo(name = "dateUpdated") val statusTime: String,
    val markCreated: String,
    val isPublic: Boolean
) {
    /**
     * Times are parsed with parseInstantOrEpoch, so stored text that cannot be parsed yields the
     * fallback value rather than an exception.
     */
    fun toDomain(): VideoMark =
        VideoMark(
            uid = markUid,
            videoId = markVideoId,
            status = Status.fromCode(status),
            review = review,
            rating = rating,
            progressDesc = progressDesc,
            progressValue = progressValue,
            statusTime = DateTimeUtils.parseInstantOrEpoch(statusTime),
            created = DateTimeUtils.parseInstantOrEpoch(markCreated),
            isPublic = isPublic
        )

    companion object {
        fun fromDomain(domainModel: VideoMark) =
            CachedUserFollowedVideo(
                markUid = domainModel.uid,
                markVideoId = domainModel.videoId,
                status = domainModel.status.code,
                review = domainModel.review,
                rating = domainModel.rating,
                progressDesc = domainModel.progressDesc,
                progressValue = domainModel.progressValue,
                statusTime = domainModel.statusTime.toString(),
                markCreated = domainModel.created.toString(),
                isPublic = domainModel.isPublic
            )
    }
}
