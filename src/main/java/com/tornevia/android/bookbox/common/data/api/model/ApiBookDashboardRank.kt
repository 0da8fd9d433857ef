/*
 * Moshi model holding two optional book ranking lists, parsed from JSON keys completed and time.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookDashboardRank (
    @Json(name = "completed") val completed: List<ApiBookWithTotals>?,
    @Json(name = "time") val readingTime: List<ApiBookWithTotals>?,
)
