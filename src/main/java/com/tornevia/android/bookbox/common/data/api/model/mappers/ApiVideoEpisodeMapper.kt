/*
 * Maps an API video episode to VideoEpisode, throwing MappingException when the id, the video id
 * or the air date is missing or invalid. Text fields default to empty and the episode number to 0.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject

class ApiVideoEpisodeMapper @Inject constructor() : ApiMapper<ApiVideoEpisode, VideoEpisode> {

    override fun mapToDomain(apiEntity: ApiVideoEpisode): VideoEpisode = VideoEpisode(
        id = apiEntity.id ?: throw MappingException("ApiWatchingTime_id is invalid"),
        videoId = apiEntity.videoId ?: throw MappingException("ApiWatchingTime_bookId is invalid"),
        videoTitle = apiEntity.videoTitle ?: "",
        videoCaption = apiEntity.videoCaption ?: "",
        videoAvatar = apiEntity.videoAvatar ?: "",
        name = apiEntity.epTitle ?: "",
        episodeNumber = apiEntity.epNumber ?: 0,
        airDate = try {
            // Unlike the season detail mapper, a bad air date is fatal here. A null becomes an
            // empty string, fails parsing, and the DateTimeParseException is rethrown as
            // MappingException. LocalDate.parse expects ISO yyyy-MM-dd.
            LocalDate.parse(apiEntity.airDate ?: "")
        } catch (e: DateTimeParseException) {
            throw MappingException("ApiVideoEpisode_airDate is invalid")
        }
    )
}
