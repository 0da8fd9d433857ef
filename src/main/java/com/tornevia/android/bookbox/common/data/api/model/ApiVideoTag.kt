/*
 * Holds a video tag record mapped from JSON via the Json annotations; every field is nullable, so
 * missing keys become null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoTag (
    @Json(name = "id")
    val id: Long?,
    @Json(name = "video_id")
    val videoId: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "count")
    val count: Int?
)
