/*
 * Describes the JSON shape of a watching-time progress record. Here the JSON key date_at maps to
 * startDateAt. Every property is required except is_new, which defaults to true when the key is
 * absent.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchingTimeBody(
  @Json(name = "id") val id: Long,
  @Json(name = "video_id") val videoId: Long,
  @Json(name = "date_at") val startDateAt: String,
  @Json(name = "end_date_at") val endDateAt: String,
  @Json(name = "start_time") val startTime: Int,
  @Json(name = "end_time") val endTime: Int,
  @Json(name = "current_value") val currentValue: Int,
  @Json(name = "total_value") val totalValue: Int,
  @Json(name = "progress_title") val progressTitle: String,
  @Json(name = "progress_type") val progressType: Int,
  @Json(name = "status") val status: Int,
  @Json(name = "review") val review: String,
  @Json(name = "sync") val sync: Boolean,
  @Json(name = "is_new") val isNew: Boolean = true
)
