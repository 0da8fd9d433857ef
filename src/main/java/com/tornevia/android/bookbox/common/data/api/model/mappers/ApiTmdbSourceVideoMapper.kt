/*
 * Flattens an API movie or TV show into a SourceVideo summary with TMDB as its source. The two
 * methods differ only in the URL path segment, the exception message and the TmdbVideoType they
 * set. Both set lejiId and rating to 0 and mark to null, and both leave tmdbSeason empty.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbVideoType
import java.util.Locale
import javax.inject.Inject

class ApiTmdbSourceVideoMapper @Inject constructor() {
    fun mapMovieToDomain(apiEntity: ApiTmdbMovie): SourceVideo {
        with(apiEntity) {
            return SourceVideo(
                id = id?.toLong() ?: throw MappingException("ApiTmdbMovie_id is null"),
                lejiId = 0,
                avatar = DataHelper.getTmdbPosterUrl(posterPath),
                title = title.orEmpty(),
                caption = overview.orEmpty(),
                rating = 0,
                sourceName = "TMDB",
                sourceUrl = "https://www.themoviedb.org/movie/${apiEntity.id}",
                platformRating = PlatformRating(
                    name = "TMDB",
                    rating = String.format(Locale.getDefault(), "%.1f", voteAverage ?: 0f)
                ),
                mark = null,
                tmdb = id.toString(),
                tmdbSeason = "",
                tmdbType = TmdbVideoType.MOVIE
            )
        }
    }

    fun mapTvToDomain(apiEntity: ApiTmdbTv): SourceVideo {
        with(apiEntity) {
            return SourceVideo(
                id = id?.toLong() ?: throw MappingException("ApiTmdbTv_id is null"),
                lejiId = 0,
                avatar = DataHelper.getTmdbPosterUrl(posterPath),
                title = title.orEmpty(),
                caption = overview.orEmpty(),
                rating = 0,
                sourceName = "TMDB",
                sourceUrl = "https://www.themoviedb.org/tv/${apiEntity.id}",
                platformRating = PlatformRating(
                    name = "TMDB",
                    rating = String.format(Locale.getDefault(), "%.1f", voteAverage ?: 0f)
                ),
                mark = null,
                tmdb = id.toString(),
                tmdbSeason = "",
                tmdbType = TmdbVideoType.TV
            )
        }
    }
}
