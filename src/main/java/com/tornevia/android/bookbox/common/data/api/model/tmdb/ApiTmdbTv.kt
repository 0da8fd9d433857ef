/*
 * Holds one TV show as decoded from JSON, with snake_case keys mapped to camelCase properties.
 * Some keys are renamed outright: "name" becomes title, "original_name" becomes originalTitle,
 * "first_air_date" becomes releaseDate and "genres" becomes genre.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an object that lacks any of these keys still decodes.
 * ApiTmdbTvJsonAdapter reads and writes exactly these nineteen keys.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbTv(
  val id: Long?,
  @Json(name = "backdrop_path")
  val backdropPath: String?,
  @Json(name = "original_language")
  val originalLanguage: String?,
  @Json(name = "original_name")
  val originalTitle: String?,
  val overview: String?,
  @Json(name = "poster_path")
  val posterPath: String?,
  @Json(name = "first_air_date")
  val releaseDate: String?,
  @Json(name = "name")
  val title: String?,
  @Json(name = "languages")
  val languages: List<String>?,
  @Json(name = "number_of_seasons")
  val seasonCount: Int?,
  @Json(name = "number_of_episodes")
  val numberOfEpisodes: Int?,
  @Json(name = "genres")
  val genre: List<ApiGenre>?,
  @Json(name = "vote_average")
  val voteAverage: Float?,
  @Json(name = "spoken_languages")
  val spokenLanguages: List<ApiIso639>?,
  @Json(name = "production_countries")
  val productionCountries: List<ApiIso3166>?,
  @Json(name = "episode_run_time")
  val episodeRunTime: List<Int>?,
  @Json(name = "homepage")
  val homepage: String?,
  @Json(name = "credits")
  val credits: ApiTmdbCredits?,
  @Json(name = "seasons")
  val seasons: List<ApiTmdbTvSeason>?,
)
