/*
 * Holds two genre lists returned together under the JSON keys "book" and "video", each optional.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAllGenre(
    @Json(name = "book")
    val bookGenre:List<ApiGenre>?,
    @Json(name = "video")
    val videoGenre:List<ApiGenre>?,
)
