/*
 * Room result type that pairs a cached video with its entry in a videolist and converts it to the
 * domain VideolistVideo. listId, review and listCreated use the same column names as the
 * userVideolistVideo cross-ref table, so a query joining that table fills them directly. The mark
 * is loaded separately by videoId.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

data class CachedVideolistVideo @JvmOverloads constructor(
    @Embedded val video: CachedVideo,
    @ColumnInfo(name = "listId") val videolistId: Long,
    @ColumnInfo(name = "review") val listReview: String,
    @ColumnInfo(name = "listCreated") val listCreated: String,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoId")
    val mark: CachedUserFollowedVideo? = null
){
    /**
     * When no mark row matched, mark stays null inside the VideoWithDetails.
     */
    fun toDomain(): VideolistVideo {
        return VideolistVideo(
            video = VideoWithDetails(
                video = video.toDomain(),
                mark = mark?.toDomain()
            ),
            listId = videolistId,
            review = listReview,
            created = DateTimeUtils.parseInstantOrEpoch(listCreated)
        )
    }
}
