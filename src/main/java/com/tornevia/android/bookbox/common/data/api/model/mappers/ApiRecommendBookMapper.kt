/*
 * Converts a book recommendation record into a RecommendBook. The id and bookId fields are
 * required, the rating comes from fullRating, and the type code becomes a BookType. The platform
 * rating and creation time go through shared helpers, and other missing fields become empty, zero
 * or false.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendBook
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiRecommendBookMapper @Inject constructor(): ApiMapper<ApiRecommendBook, RecommendBook> {

    /**
     * If id or bookId is null, MappingException is thrown before the object is built; a missing
     * uid defaults to 0L.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiRecommendBook): RecommendBook = with(apiEntity) {
        RecommendBook(
            id = this.id?: throw MappingException("ApiRecommendBook_id is null"),
            uid = uid?: 0L,
            username = username?: "",
            userAvatar = userAvatar?: "",
            rating = fullRating?: 0,
            comment = comment?: "",
            bookId = bookId?: throw MappingException("ApiRecommendBook_bookId is null"),
            avatar = avatar?: "",
            title = title?: "",
            caption = caption?: "",
            desc = desc?: "",
            platformRating = DataHelper.resumePlatformRating(platformRating?: ""),
            created = DateTimeUtils.parseInstantOrEpoch(created?: ""),
            type = BookType.from(type?: 0),
            upCount = upCount?: 0,
            isUp = isUp?: false,
            reviewCount = reviewCount?: 0
        )
    }
}
