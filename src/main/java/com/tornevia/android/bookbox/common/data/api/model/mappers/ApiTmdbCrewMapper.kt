/*
 * Builds a domain crew member from an API crew entry, replacing absent text with empty strings and
 * an absent id with 0.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCrew
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbCrew
import javax.inject.Inject

class ApiTmdbCrewMapper @Inject constructor() : ApiMapper<ApiTmdbCrew, TmdbCrew> {
    override fun mapToDomain(apiEntity: ApiTmdbCrew): TmdbCrew {
        return TmdbCrew(
            id = apiEntity.id ?: 0,
            name = apiEntity.name.orEmpty(),
            originalName = apiEntity.originalName.orEmpty(),
            knownForDepartment = apiEntity.knownForDepartment.orEmpty(),
            profilePath = DataHelper.getTmdbPosterUrl(apiEntity.profilePath),
            creditId = apiEntity.creditId.orEmpty(),
            department = apiEntity.department.orEmpty(),
            job = apiEntity.job.orEmpty()
        )
    }
}
