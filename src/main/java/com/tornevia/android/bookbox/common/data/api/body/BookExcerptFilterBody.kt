/*
 * Data class with eight properties mapped to JSON. Only page and limit lack defaults, so when the
 * JSON omits any other key, that property is filled from the default shown.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookExcerptFilterBody(
    @Json(name = "id") val id: Long = 0,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "query") val query: String = "",
    @Json(name = "sort") val sort: String = "",
    @Json(name = "chapter_index") val chapterIndex: String = "",
    @Json(name = "has_image") val hasImage: Boolean = false,
    @Json(name = "has_review") val hasReview: Boolean = false,
)
