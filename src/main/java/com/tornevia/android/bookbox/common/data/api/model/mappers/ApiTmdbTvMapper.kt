/*
 * Converts a TMDB TV response into the domain TmdbTv, filling each missing field with an empty
 * value, zero or one. Credits, genres, spoken languages and production countries are handed to the
 * injected mappers. Seasons come from a private extension with two paths: it maps the listed
 * seasons, reusing the show's poster and overview where a season lacks its own, or, when no
 * seasons are listed, builds a single season from show-level fields.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeason
import com.tornevia.android.bookbox.common.utils.toLocalDateOrMin
import javax.inject.Inject

class ApiTmdbTvMapper @Inject constructor(
    private val apiTmdbCredtisMapper: ApiTmdbCredtisMapper,
    private val apiIsoMapper: ApiIsoMapper,
    private val apiGenreMapper: ApiGenreMapper,
) : ApiMapper<ApiTmdbTv, TmdbTv> {

    /**
     * The body runs inside with(apiEntity), so bare names such as overview, title and seasonCount
     * are the API entity's properties. Every null falls back to a default, so this method never
     * throws on missing data itself.
     */
    override fun mapToDomain(apiEntity: ApiTmdbTv): TmdbTv = with(apiEntity) {
        // The credits mapper yields a pair; the first part becomes the cast list and the second
        // the crew list.
        val (casts, crews) = apiTmdbCredtisMapper.mapToDomain(apiEntity.credits)
        // The show's seasonCount defaults to 1 here. The season title logic instead treats a
        // missing count as 0, so neither value puts the show title in front of a season name.
        TmdbTv(
            backdropPath = DataHelper.getTmdbPosterUrl(backdropPath),
            posterPath = DataHelper.getTmdbPosterUrl(posterPath),
            overview = overview ?: "",
            id = id ?: 0L,
            crew = crews,
            cast = casts,
            originalLanguage = originalLanguage ?: "",
            originalTitle = originalTitle ?: "",
            releaseDate = (releaseDate ?: "").toLocalDateOrMin(),
            title = title ?: "",
            episodeRunTime = episodeRunTime ?: emptyList(),
            voteAverage = voteAverage ?: 0f,
            genre = (genre ?: emptyList()).map { apiGenreMapper.mapToDomain(it) },
            spokenLanguages = (spokenLanguages ?: emptyList()).map { apiIsoMapper.map639ToDomain(it) },
            productionCountries = (productionCountries ?: emptyList()).map { apiIsoMapper.map3166ToDomain(it) },
            homepage = homepage ?: "",
            languages = languages ?: emptyList(),
            seasonCount = seasonCount ?: 1,
            seasons = apiEntity.mapSeasons(),
        )
    }

    private fun ApiTmdbTv.mapSeasons(): List<TmdbTvSeason> {
        // This is computed once and reused by each listed season whose own poster URL comes back
        // empty, and by the synthesized single season.
        val defaultPosterPath = DataHelper.getTmdbPosterUrl(posterPath)
        val defaultOverview = overview ?: ""
        // A null list and an empty list both take the else branch, so the result is never empty.
        // For example, seasons = [] with numberOfEpisodes = 10 yields one season, number 1, with
        // 10 episodes.
        return if (seasons?.isNotEmpty() == true) {
            seasons.map {
                TmdbTvSeason(
                    seasonNumber = it.seasonNumber ?: 1,
                    title =
                    (title ?: "").let { topTitle ->
                        // Generic season names and specials get the show title in front
                        if ((seasonCount ?: 0) > 1) {
                            val secondTitle = it.title ?: ""
                            val specialEpisode = "^特别篇".toRegex()
                            // Kotlin's matches needs the whole season title to fit a pattern. The
                            // first accepts only a fixed leading character, whitespace, digits,
                            // whitespace and a fixed trailing character, with nothing after. The
                            // second accepts only its exact text. With seasonCount 3 and a
                            // matching season title, the result is the show title, a space, then
                            // the season title.
                            if (secondTitle.matches("^第\\s+\\d+\\s+季".toRegex()) || secondTitle.matches(
                                    specialEpisode
                                )
                            ) {
                                "$topTitle $secondTitle"
                            } else {
                                // Any other season name on a multi-season show is kept alone,
                                // without the show title.
                                secondTitle
                            }
                        } else {
                            // With one season, or a missing count, every season takes the show
                            // title, whatever its own name is.
                            topTitle
                        }
                    },
                    overview = it.overview?.ifEmpty { defaultOverview } ?: defaultOverview,
                    posterPath = DataHelper.getTmdbPosterUrl(it.posterPath)
                        .ifEmpty { defaultPosterPath },
                    releaseDate = (it.releaseDate ?: "").toLocalDateOrMin(),
                    id = it.id ?: 0L,
                    episodeCount = it.episodeCount ?: 1,
                    voteAverage = it.voteAverage ?: 0f
                )
            }
        } else {
            // This season is built from show-level id, title, release date and episode total.
            // voteAverage is omitted, so TmdbTvSeason's default value for it applies.
            listOf(
                TmdbTvSeason(
                    id = id ?: 0L,
                    title = title ?: "",
                    overview = defaultOverview,
                    posterPath = defaultPosterPath,
                    releaseDate = (releaseDate ?: "").toLocalDateOrMin(),
                    seasonNumber = 1,
                    episodeCount = numberOfEpisodes ?: 1,
                )
            )
        }
    }
}
