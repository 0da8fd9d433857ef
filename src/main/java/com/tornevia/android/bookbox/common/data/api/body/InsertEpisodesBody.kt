/*
 * Request body for Moshi with a video id, sent under JSON key "id", its episode items and a
 * platform string.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertEpisodesBody(
    @Json(name = "id")
    val videoId: Long,
    @Json(name = "episodes")
    val episodes: List<InsertEpisodeItem>,
    @Json(name = "platform")
    val platform: String,
)
