/*
 * Converts a tag-with-count API record into a domain TagWithCount.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiTagWithCount
import com.tornevia.android.bookbox.common.domain.model.book.TagWithCount

import javax.inject.Inject

class ApiTagWithCountMapper @Inject constructor() :
    ApiMapper<ApiTagWithCount, TagWithCount> {

    override fun mapToDomain(apiEntity: ApiTagWithCount): TagWithCount {
        // Only the name is required, and it throws MappingException when null, while a missing
        // count defaults to 0.
        return TagWithCount(
            name = apiEntity.name ?: throw MappingException("ApiTagWithCount_name is null"),
            count = apiEntity.count ?: 0
        )
    }
}
