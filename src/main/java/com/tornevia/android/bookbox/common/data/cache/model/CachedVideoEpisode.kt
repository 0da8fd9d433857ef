package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoField

@Entity(tableName = "videoEpisode")
data class CachedVideoEpisode(
    @PrimaryKey val id: Long,
    val username: String,
    val videoId: Long,
    val videoTitle: String,
    val videoCaption: String,
    val videoAvatar: String,
    val name: String,
    val episodeNumber: Int,
    val seasonNumber: Int,
    val airDate: String,    // ISO
    val startTime: Int, // minute of day
    val platform: String,
) {
    /**
     * Minutes are turned back into seconds for LocalTime, so 90 becomes 5400 seconds, which is
     * 01:30. LocalDate.parse throws on malformed text, and ofSecondOfDay throws when startTime
     * falls outside 0 to 1439.
     */
    fun toDomain() = VideoEpisode(
        id = id,
        username = username,
        videoId = videoId,
        videoTitle = videoTitle,
        videoCaption = videoCaption,
        videoAvatar = videoAvatar,
        name = name,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        airDate = LocalDate.parse(airDate),
        startTime = LocalTime.ofSecondOfDay((startTime * 60).toLong()),
        platform = platform,
    )

    companion object {
        fun fromDomain(domain: VideoEpisode) = CachedVideoEpisode(
            id = domain.id,
            username = domain.username,
            videoId = domain.videoId,
            videoTitle = domain.videoTitle,
            videoCaption = domain.videoCaption,
            videoAvatar = domain.videoAvatar,
            name = domain.name,
            episodeNumber = domain.episodeNumber,
            seasonNumber = domain.seasonNumber,
            airDate = domain.airDate.toString(),
            startTime = domain.startTime.get(ChronoField.MINUTE_OF_DAY),
            platform = domain.platform,
        )
    }

}
