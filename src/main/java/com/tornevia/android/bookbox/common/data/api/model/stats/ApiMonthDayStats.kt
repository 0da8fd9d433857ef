/*
 * Groups six nullable lists, for reading times, watching times, book and video excerpts, and book
 * and video reviews.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an object with none of these keys still parses to all nulls, and
 * an empty list stays distinct from a missing one.
 */
@JsonClass(generateAdapter = true)
data class ApiMonthDayStats(
        val readingTimes: List<ApiReadingTime>?,
        val watchingTimes: List<ApiWatchingTime>?,
        val bookExcerpts: List<ApiBookExcerpt>?,
        val videoExcerpts: List<ApiVideoExcerpt>?,
        val bookReviews: List<ApiBookReview>?,
        val videoReviews: List<ApiVideoReview>?,
)
