package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCast
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbCast
import javax.inject.Inject

class ApiTmdbCastMapper @Inject constructor() :
    ApiMapper<ApiTmdbCast, TmdbCast> {
    override fun mapToDomain(apiEntity: ApiTmdbCast): TmdbCast {
        // Every field is defaulted rather than rejected, so an absent id maps to 0L. profilePath
        // is passed to DataHelper.getTmdbPosterUrl while still nullable, so that helper decides
        // what a missing path becomes.
        return TmdbCast(
            id = apiEntity.id ?: 0L,
            name = apiEntity.name ?: "",
            originalName = apiEntity.originalName ?: "",
            knownForDepartment = apiEntity.knownForDepartment ?: "",
            profilePath = DataHelper.getTmdbPosterUrl(path = apiEntity.profilePath),
            creditId = apiEntity.creditId ?: "",
            character = apiEntity.character ?: "",
            order = apiEntity.order ?: 0
        )
    }
}
