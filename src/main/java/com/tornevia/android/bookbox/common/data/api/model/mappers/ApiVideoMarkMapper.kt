/*
 * Maps a user's mark on a video into VideoMark. The user id and video id are required, and every
 * other field falls back to zero, false, empty text or the result of parsing an empty time string.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiVideoMarkMapper @Inject constructor() : ApiMapper<ApiVideoMark, VideoMark> {
    override fun mapToDomain(apiEntity: ApiVideoMark): VideoMark {
        // The pattern is compiled again on every call. It captures the text inside the first pair
        // of parentheses.
        val progressDescReg = """\(([^)]+)\)""".toRegex()
        val progressDesc = apiEntity.progressDesc.orEmpty()
        // "Episode 5 (rewatching)" gives "rewatching". A description with no parentheses gives "".
        // So does "()", because the capture needs at least one character.
        val progressNote =
            progressDescReg.find(progressDesc)?.groupValues?.get(1).orEmpty()

        return VideoMark(
            uid = apiEntity.uid ?: throw MappingException("ApiVideoMark_uid is null"),
            videoId = apiEntity.videoId
                ?: throw MappingException("ApiVideoMark_videoId is null"),
            status = Status.fromCode(apiEntity.status ?: 0),
            statusTime = DateTimeUtils.parseInstantOrEpoch(apiEntity.statusTime.orEmpty()),
            rating = apiEntity.fullRating ?: 0,
            review = apiEntity.review.orEmpty(),
            progressDesc = progressNote,
            progressValue = apiEntity.progressValue ?: 0,
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty()),
            isPublic = apiEntity.isPublic ?: false
        )
    }
}
