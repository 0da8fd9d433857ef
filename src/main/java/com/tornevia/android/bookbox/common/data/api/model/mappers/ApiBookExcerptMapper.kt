/*
 * Turns an ApiBookExcerpt into a domain BookExcerpt; the id, uid and bookId are required.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiBookExcerptMapper @Inject constructor() : ApiMapper<ApiBookExcerpt, BookExcerpt> {
  override fun mapToDomain(apiEntity: ApiBookExcerpt): BookExcerpt {
    return with(apiEntity) {
      // Each of the three ids throws MappingException when null, checked in order id, uid, bookId.
      // Text fields default to empty, page and chapterIndex default to 0, and a missing created is
      // passed to parseInstantOrEpoch as an empty string.
      BookExcerpt(
        id = id ?: throw MappingException("ApiBookExcerpt_id is invalid"),
        uid = uid ?: throw MappingException("ApiBookExcerpt_uid is invalid"),
        bookId = bookId ?: throw MappingException("ApiBookExcerpt_bookId is invalid"),
        bookTitle = bookTitle.orEmpty(),
        bookAvatar = bookAvatar.orEmpty(),
        bookCaption = bookCaption.orEmpty(),
        excerpt = excerpt.orEmpty(),
        review = review.orEmpty(),
        page = page?:0,
        chapter = chapter.orEmpty(),
        chapterIndex = chapterIndex ?: 0,
        created = DateTimeUtils.parseInstantOrEpoch(created.orEmpty())
      )
    }
  }
}
