package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One day's entry of the statistics calendar: a marked or timed resource; times are minutes from midnight.
 */
@JsonClass(generateAdapter = true)
data class ApiStatisticDataItem(
    @Json(name = "id") val id: Long?,
    @Json(name = "resource_id") val resourceId: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "rating_point") val ratingPoint: Int?,
    @Json(name = "date_at") val dateAt: String?,
    @Json(name = "start_time") val startTime: Int?,
    @Json(name = "end_time") val endTime: Int?,
    @Json(name = "completed") val completed: Boolean?
)
