/*
 * Maps an API TV season into TmdbTvSeasonDetail, defaulting id to 0, name to empty and season
 * number to 1. Each episode is mapped through the injected episode mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeasonDetail
import java.time.LocalDate
import javax.inject.Inject

class ApiTmdbTvSeasonDetailMapper @Inject constructor(
    private val apiTmdbTvEpisodeMapper: ApiTmdbTvEpisodeMapper
) : ApiMapper<ApiTmdbTvSeason, TmdbTvSeasonDetail> {

    override fun mapToDomain(apiEntity: ApiTmdbTvSeason): TmdbTvSeasonDetail = with(apiEntity) {
        TmdbTvSeasonDetail(
            id = id ?: 0L,
            name = title ?: "",
            seasonNumber = seasonNumber ?: 1,
            airDate = try {
                // A missing date is parsed as an empty string, which LocalDate.parse rejects. That
                // case and any malformed date both yield a null airDate instead of failing the
                // mapping.
                LocalDate.parse(releaseDate ?: "")
            } catch (e: Exception) {
                null
            },
            episodes = (episodes ?: emptyList()).map { apiTmdbTvEpisodeMapper.mapToDomain(it) }
        )
    }
}
