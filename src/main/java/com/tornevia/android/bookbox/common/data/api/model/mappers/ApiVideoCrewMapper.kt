/*
 * Maps an API video crew entry to VideoCrew. Only a missing id aborts with MappingException; the
 * other missing fields fall back to empty text or zero.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import javax.inject.Inject

class ApiVideoCrewMapper @Inject constructor() : ApiMapper<ApiVideoCrew, VideoCrew> {

    override fun mapToDomain(apiEntity: ApiVideoCrew): VideoCrew {
        // The type is resolved first so that a missing typeDesc can fall back to its display name.
        // A missing type code is passed as 0.
        val type = VideoCrewType.from(apiEntity.type ?: 0)
        return VideoCrew(
            id = apiEntity.id ?: throw MappingException("ApiVideoCrew_id is invalid"),
            name = apiEntity.name ?: "",
            avatar = apiEntity.avatar ?: "",
            intro = (apiEntity.intro ?: "").trim(),
            worksCount = apiEntity.worksCount ?: 0,
            officialUrl = apiEntity.officialUrl ?: "",
            role = apiEntity.role ?: "",
            type = type,
            typeDesc = apiEntity.typeDesc ?: type.getDisplayName(),
            sort = apiEntity.sort ?: 0,
        )
    }
}
