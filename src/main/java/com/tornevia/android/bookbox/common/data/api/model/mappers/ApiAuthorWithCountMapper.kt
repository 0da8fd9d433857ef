/*
 * Converts an author-with-count API record into a domain AuthorWithCount, in which the name is
 * required.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthorWithCount
import com.tornevia.android.bookbox.common.domain.model.book.AuthorWithCount

import javax.inject.Inject

class ApiAuthorWithCountMapper @Inject constructor() :
    ApiMapper<ApiAuthorWithCount, AuthorWithCount> {

    override fun mapToDomain(apiEntity: ApiAuthorWithCount): AuthorWithCount {
        // A null name throws MappingException, and a null count becomes 0, so a missing count
        // cannot be told apart from a real zero.
        return AuthorWithCount(
            name = apiEntity.name ?: throw MappingException("ApiAuthorWithCount_name is null"),
            count = apiEntity.count ?: 0
        )
    }
}
