/*
 * Maps an API bookshelf-with-book record to its domain form. The id and contain fields are
 * required and throw MappingException when null, while a missing title becomes an empty string.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelfWithBook
import com.tornevia.android.bookbox.common.domain.model.book.BookshelfWithBook

import javax.inject.Inject

class ApiBookshelfWithBookMapper @Inject constructor() :
    ApiMapper<ApiBookshelfWithBook, BookshelfWithBook> {
    /**
     * Contain has no default, so a record without it fails the whole mapping instead of producing
     * a partial result.
     */
    override fun mapToDomain(apiEntity: ApiBookshelfWithBook): BookshelfWithBook {
        return BookshelfWithBook(
            id = apiEntity.id ?: throw MappingException("ApiBookshelfWithBook_id is null"),
            title = apiEntity.title ?: "",
            contain = apiEntity.contain ?: throw MappingException("ApiBookshelfWithBook_contain is null")
        )
    }
}
