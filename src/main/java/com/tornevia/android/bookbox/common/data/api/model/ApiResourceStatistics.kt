/*
 * Holds resource statistics: two nullable integers, plus the min and max dates kept as unparsed
 * strings from the JSON.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResourceStatistics(
    @Json(name = "duration") val duration: Int?,
    @Json(name = "completed") val completed: Int?,
    @Json(name = "min_date") val minDate: String?,
    @Json(name = "max_date") val maxDate: String?
)
