package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

/**
 * Maps a video excerpt; a missing id, user id or video id throws MappingException.
 */
class ApiVideoExcerptMapper @Inject constructor() : ApiMapper<ApiVideoExcerpt, VideoExcerpt> {

    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiVideoExcerpt): VideoExcerpt = with(apiEntity) {
        VideoExcerpt(
            id = apiEntity.id ?: throw MappingException("ApiVideoExcerpt_id is invalid"),
            userId = apiEntity.uid ?: throw MappingException("ApiVideoExcerpt_uid is invalid"),
            videoId = apiEntity.videoId
                ?: throw MappingException("ApiVideoExcerpt_videoId is invalid"),
            videoTitle = apiEntity.videoTitle ?: "",
            videoCoverUrl = apiEntity.videoAvatar ?: "",
            videoCaption = apiEntity.videoCaption ?: "",
            excerpt = apiEntity.review ?: "",
            title = apiEntity.title ?: "",
            rating = apiEntity.fullRating ?: 0,
            instant = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: "")
        )
    }
}
