/*
 * Converts an optional credits payload into a pair of domain cast and crew lists, handing each
 * entry to the injected cast or crew mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCredits
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbCast
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbCrew
import javax.inject.Inject

class ApiTmdbCredtisMapper @Inject constructor(
    private val apiTmdbCastMapper: ApiTmdbCastMapper,
    private val apiTmdbCrewMapper: ApiTmdbCrewMapper
) {
    fun mapToDomain(apiEntity: ApiTmdbCredits?): Pair<List<TmdbCast>, List<TmdbCrew>> {
        return apiEntity.let {
            // A null payload gives two empty lists, and a null cast or crew list inside a present
            // payload also becomes empty, so callers can destructure the pair without null checks.
            if (it == null) emptyList<TmdbCast>() to emptyList<TmdbCrew>()
            else it.cast.orEmpty().map { cast -> apiTmdbCastMapper.mapToDomain(cast) } to
            it.crew.orEmpty().map { crew -> apiTmdbCrewMapper.mapToDomain(crew) }
        }
    }
}
