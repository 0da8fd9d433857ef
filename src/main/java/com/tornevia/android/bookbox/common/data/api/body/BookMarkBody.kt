/*
 * Request body for a bookmark's status, rating, review and reading progress. Moshi maps each
 * property to the snake_case key named in its @Json annotation. All nine fields are non-null, so
 * every key is always present.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the BookMarkBodyJsonAdapter class in this package instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class BookMarkBody(
    @Json(name = "id") val id: Long,
    @Json(name = "status") val status: Int,
    @Json(name = "rating") val rating: Int,
    @Json(name = "review") val review: String,
    @Json(name = "progress_total_pages") val progressTotalPages: Int,
    @Json(name = "progress_page") val progressPage: Int,
    @Json(name = "progress_custom") val progressCustom: String,
    @Json(name = "progress_custom_percent") val progressCustomPercent: Int,
    @Json(name = "progress_type") val progressType: Int
)
