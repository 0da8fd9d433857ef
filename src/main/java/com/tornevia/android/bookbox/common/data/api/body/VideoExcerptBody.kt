package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Video excerpt record; the JSON key full_rating maps to rating, and title defaults to empty when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class VideoExcerptBody(
    val id: Long,
    val review: String,
    @Json(name = "full_rating")
    val rating: Int,
    val episode: Int,
    val images: String,
    val title: String = "",
)
