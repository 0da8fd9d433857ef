/*
 * Holds one year's reading statistics parsed from JSON: three counts, plus lists of date, genre,
 * tag, type and resource entries.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key leaves that property null. The two resource
 * lists share one element type.
 */
@JsonClass(generateAdapter = true)
data class ApiYearStatistics(
    @Json(name = "watching_count") val watchingCount: Int?,
    @Json(name = "excerpt_count") val excerptCount: Int?,
    @Json(name = "review_count") val reviewCount: Int?,
    @Json(name = "date") val date: List<ApiYearStatisticsDateItem>?,
    @Json(name = "genre") val genre: List<ApiGenre>?,
    @Json(name = "tag") val tag: List<ApiCommonTag>?,
    @Json(name = "type") val type: List<ApiYearStatisticsTypeItem>?,
    @Json(name = "duration_resource") val durationResource: List<ApiYearStatisticsResourceItem>?,
    @Json(name = "completed_resource") val completedResource: List<ApiYearStatisticsResourceItem>?,
)
