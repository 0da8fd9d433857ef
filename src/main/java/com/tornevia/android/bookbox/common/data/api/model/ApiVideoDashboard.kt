/*
 * Holds the counts in a video dashboard response. Each JSON key maps to a nullable Int, so a key
 * that is missing or null leaves its property null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON names here must match the options list in ApiVideoDashboardJsonAdapter, which reads and
 * writes this class.
 */
@JsonClass(generateAdapter = true)
data class ApiVideoDashboard(
    @Json(name = "video_count") val videoCount: Int?,
    @Json(name = "videolist_count") val videolistCount: Int?,
    @Json(name = "tag_count") val tagCount: Int?,
    @Json(name = "want_to") val wantToCount: Int?,
    @Json(name = "watching") val watchingCount: Int?,
    @Json(name = "completed") val completedCount: Int?,
    @Json(name = "paused") val pausedCount: Int?,
    @Json(name = "cast_count") val castCount: Int?,
    @Json(name = "director_count") val directorCount: Int?,
    @Json(name = "writer_count") val writerCount: Int?,
    @Json(name = "production_count") val productionCount: Int?,
)
