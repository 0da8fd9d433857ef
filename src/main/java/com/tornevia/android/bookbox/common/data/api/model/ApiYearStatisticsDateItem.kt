/*
 * One dated entry with a duration; either value is null when its key is absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiYearStatisticsDateItem(
    @Json(name = "date") val date: String?,
    @Json(name = "duration") val duration: Long?,
)
