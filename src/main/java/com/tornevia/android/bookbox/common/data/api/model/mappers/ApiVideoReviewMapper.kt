/*
 * Turns an API video review into the shared RichReview type, fixing its resource type to VIDEO so
 * that reviews of different resources can share one model.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiVideoReviewMapper @Inject constructor() : ApiMapper<ApiVideoReview, RichReview> {
    override fun mapToDomain(apiEntity: ApiVideoReview): RichReview {
        return RichReview(
            id = apiEntity.id ?: throw MappingException("ApiVideoReview_id is null"),
            resourceType = ResourceType.VIDEO,
            resourceId = apiEntity.videoId ?: 0L,
            resourceTitle = apiEntity.videoTitle.orEmpty(),
            resourceAvatar = apiEntity.videoAvatar.orEmpty(),
            uid = apiEntity.uid ?: throw MappingException("ApiVideoReview_uid is null"),
            title = apiEntity.title.orEmpty(),
            content = apiEntity.content.orEmpty(),
            intro = apiEntity.intro.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty())
        )
    }
}
