/*
 * Describes one day as a required date string plus optional counts and lists of reading, watching,
 * excerpt and review records.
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
 * date is the only non-null field, so a read with no usable date fails; every count and every list
 * may be null, and a missing list stays null rather than becoming empty.
 */
@JsonClass(generateAdapter = true)
data class ApiDailyStats(
    val date: String,
    val totalMinutes: Long?,
    val bvCount: Int?,
    val noteCount: Int?,
    val readingTimes: List<ApiReadingTime>?,
    val watchingTimes: List<ApiWatchingTime>?,
    val bookExcerpts: List<ApiBookExcerpt>?,
    val videoExcerpts: List<ApiVideoExcerpt>?,
    val bookReviews: List<ApiBookReview>?,
    val videoReviews: List<ApiVideoReview>?,
)
