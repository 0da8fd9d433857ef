/*
 * Holds two Long ids and a season number, which Moshi maps to the JSON keys video_id, tmdb_id and
 * season_number.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindTmdbBody(
    @Json(name = "video_id") val videoId: Long,
    @Json(name = "tmdb_id") val tmdbId: Long,
    @Json(name = "season_number") val seasonNumber: Int
)
