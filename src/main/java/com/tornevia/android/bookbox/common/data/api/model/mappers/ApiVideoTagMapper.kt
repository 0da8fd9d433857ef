/*
 * Maps an API video tag to a domain VideoTag. Only the id is required, and its absence throws a
 * plain Exception; videoId, uid and count default to 0, and name defaults to an empty string.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoTag
import com.tornevia.android.bookbox.common.domain.model.video.VideoTag

import javax.inject.Inject

class ApiVideoTagMapper @Inject constructor() : ApiMapper<ApiVideoTag, VideoTag> {
    override fun mapToDomain(apiEntity: ApiVideoTag): VideoTag {
        return VideoTag(
            id = apiEntity.id ?: throw Exception("ApiVideoTag_id is null"),
            videoId = apiEntity.videoId ?: 0,
            uid = apiEntity.uid ?: 0,
            name = apiEntity.name ?: "",
            count = apiEntity.count ?: 0,
        )
    }
}
