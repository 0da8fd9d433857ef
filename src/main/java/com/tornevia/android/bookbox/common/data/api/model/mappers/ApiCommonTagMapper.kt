/*
 * Converts a network tag record into the domain CommonTag, replacing every missing field with a
 * zero or empty default instead of failing.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import javax.inject.Inject

class ApiCommonTagMapper @Inject constructor() : ApiMapper<ApiCommonTag, CommonTag> {
    override fun mapToDomain(apiEntity: ApiCommonTag): CommonTag {
        // No field is required, so several tags that all lack an id map to id 0 and cannot be told
        // apart by id.
        return CommonTag(
            id = apiEntity.id ?: 0L,
            resourceId = apiEntity.resourceId ?: 0L,
            uid = apiEntity.uid ?: 0L,
            name = apiEntity.name ?: "",
            count = apiEntity.count ?: 0
        )
    }
}
