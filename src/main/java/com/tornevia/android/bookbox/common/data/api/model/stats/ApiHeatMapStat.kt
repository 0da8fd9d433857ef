/*
 * Holds one day's date string plus four optional integer levels, each read from a snake_case JSON
 * key such as "activity_level".
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHeatMapStat(
    val date: String,
    @Json(name = "activity_level")
    val activityLevel: Int?,
    @Json(name = "watching_level")
    val watchingLevel: Int?,
    @Json(name = "completed_level")
    val completedLevel: Int?,
    @Json(name = "content_level")
    val contentLevel: Int?,
)
