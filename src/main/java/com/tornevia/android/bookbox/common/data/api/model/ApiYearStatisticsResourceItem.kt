/*
 * One resource entry in the year statistics, with an id, title, avatar, caption and duration.
 * Every field is nullable, so a missing key parses as null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiYearStatisticsResourceItem(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "duration") val duration: Long?,
)
