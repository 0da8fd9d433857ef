/*
 * Maps a publisher entry to a BookPublisher and rejects entries that have no title.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiPublisher
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import javax.inject.Inject

class ApiPublisherMapper @Inject constructor(): ApiMapper<ApiPublisher, BookPublisher> {

    /**
     * A null title throws MappingException, and a null count becomes 0 children.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiPublisher) = BookPublisher(
        title = apiEntity.title?: throw MappingException("ApiPublisher_title is null"),
        childCount = apiEntity.count?:0
    )
}
