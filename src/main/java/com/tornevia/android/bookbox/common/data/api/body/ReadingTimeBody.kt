/*
 * Reading-session record whose snake_case JSON keys map onto properties; startDateAt uses the key
 * date_at, not start_date_at. No property has a default, so decoding needs all thirteen keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadingTimeBody(
    @Json(name = "id") val id: Long,
    @Json(name = "book_id") val bookId: Long,
    @Json(name = "date_at") val startDateAt: String,
    @Json(name = "end_date_at") val endDateAt: String,
    @Json(name = "start_time") val startTime: Int,
    @Json(name = "end_time") val endTime: Int,
    @Json(name = "progress_page") val progressPage: Int,
    @Json(name = "progress_total_pages") val progressTotalPages: Int,
    @Json(name = "progress_custom") val progressCustom: String,
    @Json(name = "progress_custom_percent") val progressCustomPercent: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "review") val review: String,
    @Json(name = "sync") val sync: Boolean
)
