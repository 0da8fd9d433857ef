/*
 * Maps an API video excerpt to VideoExcerpt, throwing MappingException if id, uid or videoId is
 * null. The other text fields default to empty, and rating and episode default to 0.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiVideoExcerptMapper @Inject constructor() : ApiMapper<ApiVideoExcerpt, VideoExcerpt> {

    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiVideoExcerpt): VideoExcerpt = with(apiEntity) {
        // The creation time does not throw here: a missing value is passed as an empty string to
        // parseInstantOrEpoch, and its result is used as-is.
        VideoExcerpt(
            id = apiEntity.id ?: throw MappingException("ApiVideoExcerpt_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiVideoExcerpt_uid is invalid"),
            videoId = apiEntity.videoId
                ?: throw MappingException("ApiVideoExcerpt_videoId is invalid"),
            videoTitle = apiEntity.videoTitle ?: "",
            videoAvatar = apiEntity.videoAvatar ?: "",
            videoCaption = apiEntity.videoCaption ?: "",
            review = apiEntity.review ?: "",
            title = apiEntity.title ?: "",
            rating = apiEntity.rating ?: 0,
            episode = apiEntity.episode ?: 0,
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created ?: "")
        )
    }
}
