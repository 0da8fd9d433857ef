package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

/**
 * Maps an ApiBookMark to a BookMark; a null uid or bookId throws MappingException.
 */
class ApiBookMarkMapper @Inject constructor() : ApiMapper<ApiBookMark, BookMark> {

    override fun mapToDomain(apiEntity: ApiBookMark): BookMark {
        // Text inside the first pair of parentheses, or empty
        val tagName = Regex("\\(([^)]+)\\)").find(apiEntity.progressDesc.orEmpty())?.groupValues?.get(1) ?: ""
        // progressDesc holds only the text in the first parentheses, so "ch 3 (intro)" becomes
        // "intro" and text with no parentheses becomes "". A missing time becomes the value
        // parseInstantOrEpoch gives for "".
        return BookMark(
            uid = apiEntity.uid ?: throw MappingException("ApiBookMark_uid is null"),
            bookId = apiEntity.bookId ?: throw MappingException("ApiBookMark_bookId is null"),
            status = Status.fromCode(apiEntity.status ?: 0),
            statusTime = DateTimeUtils.parseInstantOrEpoch(apiEntity.statusTime ?: ""),
            rating = apiEntity.fullRating ?: 0,
            review = apiEntity.review.orEmpty(),
            progressDesc = tagName,
            progressValue = apiEntity.progressValue ?: 0,
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created ?: ""),
            isPublic = apiEntity.isPublic ?: false,
        )
    }

}
