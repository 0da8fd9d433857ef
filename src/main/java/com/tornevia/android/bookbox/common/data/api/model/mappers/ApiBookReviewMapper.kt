/*
 * Turns an ApiBookReview into a RichReview and always sets resourceType to BOOK, so the book's id,
 * title and avatar fill the resource fields.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiBookReviewMapper @Inject constructor() : ApiMapper<ApiBookReview, RichReview> {

    override fun mapToDomain(apiEntity: ApiBookReview): RichReview {
        // A null id or uid throws MappingException. A null bookId becomes 0L and null text becomes
        // "". A null created is passed to parseInstantOrEpoch as "".
        return RichReview(
            id = apiEntity.id ?: throw MappingException("ApiBookReview_id is null"),
            uid = apiEntity.uid ?: throw MappingException("ApiBookReview_uid is null"),
            resourceType = ResourceType.BOOK,
            resourceId = apiEntity.bookId ?: 0L,
            resourceTitle = apiEntity.bookTitle.orEmpty(),
            resourceAvatar = apiEntity.bookAvatar.orEmpty(),
            title = apiEntity.title.orEmpty(),
            content = apiEntity.content.orEmpty(),
            intro = apiEntity.intro.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty()),
        )
    }

}
