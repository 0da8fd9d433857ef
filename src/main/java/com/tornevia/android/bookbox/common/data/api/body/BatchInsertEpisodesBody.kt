/*
 * Request body with the video's id under key "id", the episodes and a reset flag, all required.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchInsertEpisodesBody(
    @Json(name="id")
    val videoId: Long,
    val episodes: List<UpsertEpisodeBody>,
    val reset: Boolean
)
