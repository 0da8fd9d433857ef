/*
 * Builds a domain WatchingTime from one API record. It throws MappingException when id, videoId or
 * uid is null and fills the other text and number fields with empty or zero defaults. The date and
 * times become java.time values, and the status code is reduced to a completed flag.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.tornevia.android.bookbox.common.domain.model.WatchingTime

import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDate
import java.time.LocalTime

import javax.inject.Inject

class ApiWatchingTimeMapper @Inject constructor() :
    ApiMapper<ApiWatchingTime, WatchingTime> {

    /**
     * A null dateAt makes LocalDate.parse receive an empty string and throw. For times, 90 minutes
     * becomes 5400 seconds, which is 01:30, and a value of 1440 or more makes ofSecondOfDay throw
     * DateTimeException.
     */
    override fun mapToDomain(apiEntity: ApiWatchingTime) =
        WatchingTime(
            id = apiEntity.id ?: throw MappingException("ApiWatchingTime_id is invalid"),
            videoId = apiEntity.videoId
                ?: throw MappingException("ApiWatchingTime_bookId is invalid"),
            videoTitle = apiEntity.videoTitle ?: "",
            videoCaption = apiEntity.videoCaption ?: "",
            videoAvatar = apiEntity.videoAvatar ?: "",
            uid = apiEntity.uid ?: throw MappingException("ApiWatchingTime_uid is invalid"),
            dateAt = LocalDate.parse(apiEntity.dateAt ?: ""),
            // start and end times arrive as minutes of the day
            startTime = LocalTime.ofSecondOfDay((apiEntity.startTime ?: 0)*60L),
            endTime = LocalTime.ofSecondOfDay((apiEntity.endTime ?: 0)*60L),
            review = apiEntity.review ?: "",
            // The record carries its mark status; a completed session is one with status COMPLETED.
            completed = apiEntity.status == Status.COMPLETED.code,
            progressLabel = apiEntity.progressTitle ?: "",
            progressValue = apiEntity.currentValue ?: 0,
        )
}
