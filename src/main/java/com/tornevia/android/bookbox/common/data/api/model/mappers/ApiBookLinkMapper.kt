/*
 * Converts an API link into a domain Link with no required fields: a null name or url becomes an
 * empty string, so this mapper never throws.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBookLink
import com.tornevia.android.bookbox.common.domain.model.Link

import javax.inject.Inject

class ApiBookLinkMapper @Inject constructor() : ApiMapper<ApiBookLink, Link> {

    override fun mapToDomain(apiEntity: ApiBookLink): Link {
        return Link(
            name = apiEntity.name ?: "",
            url = apiEntity.url ?: ""
        )
    }

}
