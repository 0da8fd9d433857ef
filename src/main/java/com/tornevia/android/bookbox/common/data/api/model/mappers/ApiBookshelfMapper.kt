/*
 * Turns an API bookshelf into a domain Bookshelf. A missing id or uid, or a created value that
 * DateTimeUtils cannot parse, throws MappingException. Title and avatar fall back to empty
 * strings, bookCount to zero, and the public and owner flags to false.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelf
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiBookshelfMapper @Inject constructor() : ApiMapper<ApiBookshelf, Bookshelf> {
    /**
     * A null created value still reaches the parser, as an empty string, so whether it throws
     * depends on what DateTimeUtils.parse returns for that input. The API field public is renamed
     * isPublic here.
     */
    override fun mapToDomain(apiEntity: ApiBookshelf): Bookshelf {
        return Bookshelf(
            id = apiEntity.id ?: throw MappingException("apiBookshelf_id is null"),
            uid = apiEntity.uid ?: throw MappingException("apiBookshelf_uid is null"),
            title = apiEntity.title ?: "",
            avatar = apiEntity.avatar ?: "",
            created = DateTimeUtils.parse(apiEntity.created ?: "") ?: throw MappingException("apiBookshelf_created is invalid"),
            bookCount = apiEntity.bookCount ?: 0,
            isPublic = apiEntity.public ?: false,
            owner = apiEntity.owner ?: false,
        )
    }
}
