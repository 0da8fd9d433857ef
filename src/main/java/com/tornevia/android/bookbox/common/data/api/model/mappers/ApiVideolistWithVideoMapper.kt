/*
 * Maps an API videolist-with-video record to a domain VideolistWithVideo. The id and contain
 * fields are required and raise MappingException when null, and a missing title becomes an empty
 * string, matching the bookshelf counterpart.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideolistWithVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideolistWithVideo

import javax.inject.Inject

class ApiVideolistWithVideoMapper @Inject constructor() :
    ApiMapper<ApiVideolistWithVideo, VideolistWithVideo> {
    override fun mapToDomain(apiEntity: ApiVideolistWithVideo): VideolistWithVideo {
        return VideolistWithVideo(
            id = apiEntity.id ?: throw MappingException("ApiVideolistWithVideo_id is null"),
            title = apiEntity.title ?: "",
            contain = apiEntity.contain
                ?: throw MappingException("ApiVideolistWithVideo_contain is null")
        )
    }
}
