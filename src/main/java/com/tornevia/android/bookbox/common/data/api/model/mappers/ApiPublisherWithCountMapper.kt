/*
 * Converts a publisher-with-count API record into a domain PublisherWithCount, using the same
 * rules as the author and tag count mappers.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiPublisherWithCount
import com.tornevia.android.bookbox.common.domain.model.book.PublisherWithCount

import javax.inject.Inject

class ApiPublisherWithCountMapper @Inject constructor() :
    ApiMapper<ApiPublisherWithCount, PublisherWithCount> {

    override fun mapToDomain(apiEntity: ApiPublisherWithCount): PublisherWithCount {
        // A null name throws MappingException, and a null count becomes 0.
        return PublisherWithCount(
            name = apiEntity.name ?: throw MappingException("ApiPublisherWithCount_name is null"),
            count = apiEntity.count ?: 0
        )
    }
}
