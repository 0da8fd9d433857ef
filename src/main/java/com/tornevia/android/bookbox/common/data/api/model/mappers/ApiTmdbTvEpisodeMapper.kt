/*
 * Maps an API TV episode to the domain episode and parses its air date as an ISO local date.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvEpisode
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvEpisode
import java.time.LocalDate
import javax.inject.Inject

class ApiTmdbTvEpisodeMapper @Inject constructor() : ApiMapper<ApiTmdbTvEpisode, TmdbTvEpisode> {
    override fun mapToDomain(apiEntity: ApiTmdbTvEpisode): TmdbTvEpisode {
        return TmdbTvEpisode(
            id = apiEntity.id ?: 0,
            airDate = mapDate(apiEntity.airDate.orEmpty()),
            episodeNumber = apiEntity.episodeNumber ?: 0,
            name = apiEntity.name.orEmpty(),
            seasonNumber = apiEntity.seasonNumber ?: 1,
            episodeType = apiEntity.episodeType.orEmpty()
        )
    }

    // Unparsable dates map to null
    private fun mapDate(input: String): LocalDate? {
        return try {
            LocalDate.parse(input)
        } catch (e: Exception) {
            null
        }
    }
}
