/*
 * Holds one per-year record from milestone JSON: a year and a duration, both nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMilestoneYear(
    @Json(name= "year") val year: Int?,
    @Json(name= "duration") val duration: Long?,
)
