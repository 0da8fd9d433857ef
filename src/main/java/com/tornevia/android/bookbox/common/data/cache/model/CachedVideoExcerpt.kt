package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * Cache form of an excerpt; the username is not stored, so it comes back empty.
 */
@Entity(tableName = "userExcerpt")
data class CachedVideoExcerpt(
    @PrimaryKey val id: Long,
    val uid: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    val title: String,
    val review: String,
    val rating: Int,
    val episode: Int,
    val created: String,  // ISO Date String
) {

    /**
     * An unparsable created string becomes the minimum instant through parseInstantOrEpoch instead
     * of throwing.
     */
    fun toDomain() = VideoExcerpt(
        id = id,
        uid = uid,
        videoId = videoId,
        videoTitle = videoTitle,
        videoAvatar = videoAvatar,
        title = title,
        review = review,
        rating = rating,
        episode = episode,
        created = DateTimeUtils.parseInstantOrEpoch(created)
    )

    companion object {
        fun fromDomain(domainModel: VideoExcerpt) = CachedVideoExcerpt(
            id = domainModel.id,
            uid = domainModel.uid,
            videoId = domainModel.videoId,
            videoTitle = domainModel.videoTitle,
            videoAvatar = domainModel.videoAvatar,
            title = domainModel.title,
            review = domainModel.review,
            rating = domainModel.rating,
            episode = domainModel.episode,
            created = domainModel.created.toString()
        )
    }
}
