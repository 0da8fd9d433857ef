package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Filter and paging request for video excerpts: page and limit are required, every other field has
 * a default (maxRating is 50), and several use snake_case JSON keys.
 */
@JsonClass(generateAdapter = true)
data class VideoExcerptFilterBody(
    val id: Long = 0L,
    val page: Int,
    val limit: Int,
    val query: String = "",
    val ep: Int = 0,
    @Json(name = "min_rating")
    val minRating: Int = 0,
    @Json(name = "max_rating")
    val maxRating: Int = 50,
    @Json(name = "has_image")
    val hasImage: Boolean = false,
    @Json(name = "has_review")
    val hasReview: Boolean = false,
    val sort: String = ""
)
