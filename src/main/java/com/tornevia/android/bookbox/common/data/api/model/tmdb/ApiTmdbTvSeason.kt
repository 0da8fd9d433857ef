package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field nullable so seasons lacking some keys still decode.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbTvSeason(
  val id: Long?,
  // The name of the season
  @Json(name = "name")
  val title: String?,
  // The overview of the season
  val overview: String?,
  // The poster of the season
  @Json(name = "poster_path")
  val posterPath: String?,
  // The release date of the season
  @Json(name = "air_date")
  val releaseDate: String?,
  // The average rating of the season
  @Json(name = "vote_average")
  val voteAverage: Float?,
  // The number of this season
  @Json(name = "season_number")
  val seasonNumber: Int?,
  @Json(name = "episode_count")
  val episodeCount: Int?,
  val episodes: List<ApiTmdbTvEpisode>?
)
