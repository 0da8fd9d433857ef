package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One episode of InsertEpisodesBody: its number and its air date.
 */
@JsonClass(generateAdapter = true)
data class InsertEpisodeItem(
    @Json(name = "episode") val episode: Int,
    @Json(name = "air_date") val airDate: String
)
