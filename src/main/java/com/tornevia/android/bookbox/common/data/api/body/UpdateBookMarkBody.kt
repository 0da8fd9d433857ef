/*
 * Immutable body that Moshi maps to a JSON object with the keys id, status, rating, comment,
 * progress and tags, all required and non-null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBookMarkBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "status")
    val status: Int,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "comment")
    val comment: String,
    @Json(name = "progress")
    val progress: String,
    @Json(name = "tags")
    val tags: List<String>,
)
