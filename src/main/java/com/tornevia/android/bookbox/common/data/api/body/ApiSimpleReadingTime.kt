/*
 * Holds one reading-time record as JSON with snake_case keys; every field is nullable, so any key
 * may be missing or null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSimpleReadingTime (
    @Json(name = "date_at") val dateAt: String?,
    @Json(name = "start_time") val startTime: Int?,
    @Json(name = "end_time") val endTime: Int?,
    @Json(name = "progress_page") val progressPage: Int?,
    @Json(name = "progress_total_pages") val progressTotalPages: Int?,
    @Json(name = "progress_custom") val progressCustom: String?,
    @Json(name = "progress_custom_percent") val progressCustomPercent: Int?,
    val status: Int?,
)
