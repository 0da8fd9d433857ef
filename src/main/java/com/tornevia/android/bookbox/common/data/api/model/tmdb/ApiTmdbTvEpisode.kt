package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields nullable so episodes missing any key still decode.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbTvEpisode(
  val id: Long?,
  // The name of the episode
  val name: String?,
  // The date the episode was first aired
  @Json(name = "air_date")
  val airDate: String?,
  // The season number of the episode
  @Json(name = "season_number")
  val seasonNumber: Int?,
  // The type of the episode.
  @Json(name = "episode_type")
  val episodeType: String?,
  // The episode number of the episode
  @Json(name = "episode_number")
  val episodeNumber: Int?
)
