/*
 * Turns an ApiBookWithTotals into a BookWithTotals, copying the book's summary fields and its
 * totals count.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookWithTotals
import com.tornevia.android.bookbox.common.domain.model.book.BookWithTotals
import javax.inject.Inject

class ApiBookWithTotalsMapper @Inject constructor() : ApiMapper<ApiBookWithTotals, BookWithTotals> {

    override fun mapToDomain(apiEntity: ApiBookWithTotals): BookWithTotals {
        // Only a null id throws MappingException. Null strings become "" and a null totals becomes
        // 0.
        return BookWithTotals(
            id = apiEntity.id ?: throw MappingException("ApiBookWithTotals_id is invalid"),
            title = apiEntity.title.orEmpty(),
            subtitle = apiEntity.subtitle.orEmpty(),
            avatar = apiEntity.avatar.orEmpty(),
            authorsName = apiEntity.authorsName.orEmpty(),
            publisher = apiEntity.publisher.orEmpty(),
            publishTime = apiEntity.publishTime.orEmpty(),
            totals = apiEntity.totals ?: 0
        )
    }

}
