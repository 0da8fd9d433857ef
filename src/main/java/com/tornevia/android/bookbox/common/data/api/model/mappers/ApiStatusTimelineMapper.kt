/*
 * Builds a domain StatusTimeline from its API form. Id, uid and resourceId must be present, and
 * created must parse through DateTimeUtils, or MappingException is thrown. The class does not
 * implement ApiMapper, so it cannot be passed where an ApiMapper is expected and is called through
 * its own type.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiStatusTimeline
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiStatusTimelineMapper @Inject constructor() {
    /**
     * A missing status code is passed to Status.build as 0, so the result is whatever Status that
     * builder yields for 0.
     */
    fun mapToDomain(apiEntity: ApiStatusTimeline): StatusTimeline {
        return StatusTimeline(
            id = apiEntity.id ?: throw MappingException("ApiStatusTimeline_id is null"),
            uid = apiEntity.uid ?: throw MappingException("ApiStatusTimeline_uid is null"),
            resourceId = apiEntity.resourceId
                ?: throw MappingException("ApiStatusTimeline_resourceId is null"),
            status = Status.build(apiEntity.status ?: 0),
            created = DateTimeUtils.parse(apiEntity.created ?: "")
                ?: throw MappingException("ApiBookStatusTimeline_created invalid"),
        )
    }
}
