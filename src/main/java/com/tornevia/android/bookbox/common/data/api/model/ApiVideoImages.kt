/*
 * Describes a video's image set as read from JSON: a required base URL plus optional backdrop and
 * poster lists.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoImages(
    @Json(name = "base_url")
    val baseUrl: String,
    @Json(name = "backdrops")
    val backdrops: List<ApiImage>?,
    @Json(name = "posters")
    val poster: List<ApiImage>?,
)
