/*
 * Moshi model of a timeline: optional book and video lists under keys book and video.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserTimeline (
    @Json(name = "book") val book: List<ApiBook>?,
    @Json(name = "video") val video: List<ApiVideo>?,
)
