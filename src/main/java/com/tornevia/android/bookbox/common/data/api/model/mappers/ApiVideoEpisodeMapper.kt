package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

/**
 * Maps a watching record; a missing id or video id throws MappingException.
 */
class ApiVideoEpisodeMapper @Inject constructor() : ApiMapper<ApiVideoEpisode, VideoEpisode> {

    override fun mapToDomain(apiEntity: ApiVideoEpisode): VideoEpisode = VideoEpisode(
        id = apiEntity.id ?: throw MappingException("ApiWatchingTime_id is invalid"),
        creator = apiEntity.username ?: "",
        videoId = apiEntity.videoId ?: throw MappingException("ApiWatchingTime_bookId is invalid"),
        videoTitle = apiEntity.videoTitle ?: "",
        videoCaption = apiEntity.videoCaption ?: "",
        videoCoverUrl = apiEntity.videoAvatar ?: "",
        name = apiEntity.name ?: "",
        episodeNumber = apiEntity.episodeNumber ?: 0,
        seasonNumber = apiEntity.seasonNumber ?: 0,
        airDate = LocalDate.parse(apiEntity.airDate ?: ""),
        time = apiEntity.startTime?.let { LocalTime.ofSecondOfDay((it * 60).toLong()) } ?: LocalTime.MIN,
        platform = apiEntity.platform ?: ""
    )
}
