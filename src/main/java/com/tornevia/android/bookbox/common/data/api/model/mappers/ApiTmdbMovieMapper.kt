/*
 * Assembles a domain movie from an API movie. Nested credits, genres, spoken languages and
 * production countries each go to their own injected mapper. Credits are mapped first and
 * destructured into cast and crew, so the constructor call inside the with block can use them
 * directly. Absent text fields become empty strings, absent numbers become zero, and absent lists
 * become empty lists.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbMovie
import com.tornevia.android.bookbox.common.utils.toLocalDateOrMin
import javax.inject.Inject

class ApiTmdbMovieMapper @Inject constructor(
    private val apiTmdbCredtisMapper: ApiTmdbCredtisMapper,
    private val apiIsoMapper: ApiIsoMapper,
    private val apiGenreMapper: ApiGenreMapper
) : ApiMapper<ApiTmdbMovie, TmdbMovie> {
    override fun mapToDomain(apiEntity: ApiTmdbMovie): TmdbMovie {
        // The credits field may be null. The credits mapper accepts that and returns empty cast
        // and crew lists.
        val (casts, crews) = apiTmdbCredtisMapper.mapToDomain(apiEntity.credits)
        with(apiEntity) {
            return TmdbMovie(
                id = id ?: 0,
                backdropPath = DataHelper.getTmdbPosterUrl(backdropPath),
                originalLanguage = originalLanguage.orEmpty(),
                originalTitle = originalTitle.orEmpty(),
                overview = overview.orEmpty(),
                posterPath = DataHelper.getTmdbPosterUrl(posterPath),
                releaseDate = releaseDate.orEmpty().toLocalDateOrMin(),
                title = title.orEmpty(),
                imdbId = imdbId.orEmpty(),
                runtime = runtime ?: 0,
                genre = genre.orEmpty().map { apiGenre -> apiGenreMapper.mapToDomain(apiGenre) },
                spokenLanguages = spokenLanguages.orEmpty().map { lang ->
                    apiIsoMapper.map639ToDomain(lang)
                },
                productionCountries = productionCountries.orEmpty().map { c ->
                    apiIsoMapper.map3166ToDomain(c)
                },
                homepage = homepage.orEmpty(),
                cast = casts,
                crew = crews,
                voteAverage = voteAverage ?: 0f
            )
        }
    }
}
