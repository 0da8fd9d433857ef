/*
 * Converts an API book tag into a domain BookTag. A missing id, book id or uid aborts the mapping
 * with a plain Exception, while a missing name becomes an empty string and a missing count becomes
 * zero.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookTag
import com.tornevia.android.bookbox.common.domain.model.book.BookTag

import javax.inject.Inject

class ApiBookTagMapper @Inject constructor() : ApiMapper<ApiBookTag, BookTag>{
    override fun mapToDomain(apiEntity: ApiBookTag): BookTag {
        return BookTag(
            id = apiEntity.id ?: throw Exception("apiBookTag_id is null"),
            bookId = apiEntity.bookId ?: throw Exception("apiBookTag_bookId is null"),
            uid = apiEntity.uid ?: throw Exception("apiBookTag_uid is null"),
            name = apiEntity.name ?: "",
            count =  apiEntity.count ?: 0
        )
    }
}
