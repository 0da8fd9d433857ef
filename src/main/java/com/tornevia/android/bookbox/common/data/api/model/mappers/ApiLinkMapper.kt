/*
 * Converts a network link into the domain Link; neither field is required, and a missing name or
 * url becomes an empty string.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiLink
import com.tornevia.android.bookbox.common.domain.model.Link
import javax.inject.Inject

class ApiLinkMapper @Inject constructor() : ApiMapper<ApiLink, Link> {
    override fun mapToDomain(apiEntity: ApiLink): Link {
        return Link(
            name = apiEntity.name ?: "",
            url = apiEntity.url ?: ""
        )
    }
}
