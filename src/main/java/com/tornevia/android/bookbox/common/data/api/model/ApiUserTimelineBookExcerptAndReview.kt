package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The caller's book excerpts and reviews of one month.
 */
@JsonClass(generateAdapter = true)
data class ApiUserTimelineBookExcerptAndReview(
    @Json(name = "excerpt") val excerpt: List<ApiBookExcerpt>?,
    @Json(name = "review") val review: List<ApiBookReview>?
)
