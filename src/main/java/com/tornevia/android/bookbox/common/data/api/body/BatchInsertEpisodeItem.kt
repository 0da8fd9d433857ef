/*
 * Describes one episode by number, season, name and air date; every field may be null, and the
 * date stays a plain string.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchInsertEpisodeItem(
    @Json(name = "episode_number")
    val episodeNumber: Int?,
    @Json(name = "season")
    val season: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "air_date")
    val airDate: String?
)
