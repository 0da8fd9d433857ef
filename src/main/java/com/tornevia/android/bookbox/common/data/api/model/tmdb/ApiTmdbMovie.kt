/*
 * Describes one movie as Moshi decodes it from JSON. Snake_case keys map onto properties through
 * @Json names. Genres, spoken languages and production countries decode into lists of shared model
 * types, and credits nests a separate decoded object.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a sparse payload still decodes. The genre property reads the
 * plural "genres" key. The release date stays a raw string, unparsed. A missing list key leaves
 * null rather than an empty list.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbMovie(
    val id: Long?,
    @Json(name = "backdrop_path") val backdropPath: String?,
    @Json(name = "original_language") val originalLanguage: String?,
    @Json(name = "original_title") val originalTitle: String?,
    val overview: String?,
    @Json(name="poster_path") val posterPath: String?,
    @Json(name = "release_date") val releaseDate: String?,
    val title: String?,
    @Json(name = "imdb_id") val imdbId: String?,
    val runtime: Int?,
    @Json(name = "vote_average") val voteAverage: Float?,
    @Json(name = "genres") val genre: List<ApiGenre>?,
    @Json(name = "spoken_languages") val spokenLanguages: List<ApiIso639>?,
    @Json(name = "production_countries") val productionCountries: List<ApiIso3166>?,
    val homepage: String?,
    val credits: ApiTmdbCredits?
)
