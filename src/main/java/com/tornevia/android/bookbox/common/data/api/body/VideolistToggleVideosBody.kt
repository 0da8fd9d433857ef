/*
 * Holds an id and a video_ids string, sent as a JSON object under the names set by @Json.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideolistToggleVideosBody(
    @Json(name = "id") val id: Long,
    @Json(name = "video_ids") val videoIds: String
)
