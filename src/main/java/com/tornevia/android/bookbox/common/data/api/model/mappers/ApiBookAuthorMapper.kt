/*
 * Converts one API book author into a domain BookAuthor, and ApiBookDetailMapper applies it to
 * each entry of a book's author list.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookAuthor
import com.tornevia.android.bookbox.common.domain.model.book.BookAuthor

import javax.inject.Inject

class ApiBookAuthorMapper @Inject constructor() :
    ApiMapper<ApiBookAuthor, BookAuthor> {

    override fun mapToDomain(apiEntity: ApiBookAuthor): BookAuthor {
        // Both ids are required and throw MappingException when null, but a missing name becomes
        // an empty string.
        return BookAuthor(
            id = apiEntity.id ?: throw MappingException("apiBookAuthor_id is null"),
            name = apiEntity.name ?: "",
            bookId = apiEntity.bookId ?: throw MappingException("apiBookAuthor_bookId is null")
        )
    }
}
