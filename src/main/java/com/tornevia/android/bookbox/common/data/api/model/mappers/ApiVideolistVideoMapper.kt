/*
 * Wraps ApiVideoMapper to map one entry of a video list, adding the list id, the entry's review
 * text and its creation time. A missing nested video is rejected. Any exception from the nested
 * video mapping propagates unchanged.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideolistVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiVideolistVideoMapper @Inject constructor(
    private val apiVideoMapper: ApiVideoMapper,
) : ApiMapper<ApiVideolistVideo, VideolistVideo> {
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiVideolistVideo): VideolistVideo {
        return VideolistVideo(
            video = apiVideoMapper.mapToDomain(apiEntity.video
                ?: throw MappingException("ApiVideolistVideo_video is null")),
            listId = apiEntity.listId ?: 0L,
            review = apiEntity.review.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty())
        )
    }
}
