/*
 * Describes one month-day statistics response as five optional lists, read from the JSON keys
 * item, book_excerpt, book_review, video_excerpt and video_review.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMonthDayStatistic(
    @Json(name = "item") val items: List<ApiStatisticDataItem>?,
    @Json(name = "book_excerpt") val bookExcerpt: List<ApiBookExcerpt>?,
    @Json(name = "book_review") val bookReview: List<ApiBookReview>?,
    @Json(name = "video_excerpt") val videoExcerpt: List<ApiVideoExcerpt>?,
    @Json(name = "video_review") val videoReview: List<ApiVideoReview>?
)
