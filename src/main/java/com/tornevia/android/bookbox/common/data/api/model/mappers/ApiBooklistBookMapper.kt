/*
 * Pairs a full book, mapped by ApiBookMapper, with its booklist entry's list id, review and
 * created time.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBooklistBook
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiBooklistBookMapper @Inject constructor(
    private val apiBookMapper: ApiBookMapper
) : ApiMapper<ApiBooklistBook, BooklistBook> {

    override fun mapToDomain(apiEntity: ApiBooklistBook): BooklistBook {
        // A missing book is reported here with its own message. A book with a null id still throws
        // inside ApiBookMapper.
        if (apiEntity.book == null) throw MappingException("ApiBooklistBook_book is null")
        return BooklistBook(
            book = apiBookMapper.mapToDomain(apiEntity.book!!),
            listId = apiEntity.listId ?: 0L,
            review = apiEntity.review.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created ?: "")
        )
    }

}
