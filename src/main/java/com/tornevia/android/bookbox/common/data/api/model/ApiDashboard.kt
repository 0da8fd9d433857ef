/*
 * Carries dashboard counts parsed from JSON, each nullable so that a missing key yields null
 * rather than a default number.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key completed maps to completedCount, so this property's name does not match its key.
 */
@JsonClass(generateAdapter = true)
data class ApiDashboard(
    @Json(name = "excerpt_count")
    val excerptCount: Int?,
    @Json(name = "review_count")
    val reviewCount: Int?,
    @Json(name = "collection_count")
    val collectionCount: Int?,
    @Json(name = "completed")
    val completedCount: Int?,
    @Json(name = "totals")
    val totals: Int?,
    @Json(name = "current_want_to")
    val currentWantTo: Int?,
    @Json(name = "current_watching")
    val currentWatching: Int?,
    @Json(name = "current_completed")
    val currentCompleted: Int?,
    @Json(name = "current_paused")
    val currentPaused: Int?,
    @Json(name = "reading_time")
    val readingTime: Int?,
)
