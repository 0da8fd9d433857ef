/*
 * Moshi model holding two optional video ranking lists, parsed from JSON keys completed and time.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoDashboardRank (
    @Json(name = "completed") val completed: List<ApiVideoWithTotals>?,
    @Json(name = "time") val readingTime: List<ApiVideoWithTotals>?,
)
