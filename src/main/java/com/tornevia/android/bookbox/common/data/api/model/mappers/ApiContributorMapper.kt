/*
 * Converts a network contributor record into the domain Contributor; only the id is mandatory, and
 * every other field falls back to an empty or zero value.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiContributor
import com.tornevia.android.bookbox.common.domain.model.Contributor
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiContributorMapper @Inject constructor() : ApiMapper<ApiContributor, Contributor> {
    override fun mapToDomain(apiEntity: ApiContributor): Contributor {
        // A missing created value is passed as an empty string, so the resulting time depends on
        // how parseInstantOrEpoch treats blank input.
        return Contributor(
            id = apiEntity.id ?: throw MappingException("ApiContributor_id is invalid"),
            name = apiEntity.name ?: "",
            avatar = apiEntity.avatar ?: "",
            contribution = apiEntity.contribution ?: 0,
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created?:""),
        )
    }
}
