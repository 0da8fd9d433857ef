/*
 * Describes the JSON shape of one public video record, which Moshi's generated adapter reads and
 * writes. All 14 properties are non-null and have no defaults, so a JSON object missing any key,
 * or holding null for any key, cannot become an instance.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPublicDataBody(
  @Json(name = "id") val id: Long,
  @Json(name = "title") val title: String,
  @Json(name = "avatar") val avatar: String,
  @Json(name = "backdrop") val backdrop: String,
  @Json(name = "publish_time") val publishTime: String,
  @Json(name = "release_date") val releaseDate: String,
  @Json(name = "episode") val episode: Int,
  @Json(name = "desc") val desc: String,
  @Json(name = "country") val country: String,
  @Json(name = "releasing") val releasing: Boolean,
  @Json(name = "type") val type: Int,
  @Json(name = "genre") val genre: List<ApiGenre>,
  @Json(name = "tmdb") val tmdb: String,
  @Json(name = "crew") val crew: List<ApiVideoCrew>
)
