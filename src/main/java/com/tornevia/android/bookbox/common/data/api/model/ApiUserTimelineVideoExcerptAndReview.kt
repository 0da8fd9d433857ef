package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The caller's video excerpts and reviews of one month.
 */
@JsonClass(generateAdapter = true)
data class ApiUserTimelineVideoExcerptAndReview(
    @Json(name = "excerpt") val excerpt: List<ApiVideoExcerpt>?,
    @Json(name = "review") val review: List<ApiVideoReview>?
)
