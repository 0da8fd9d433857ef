/*
 * Holds one JSON tag entry: a required name with an optional count and percent.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTagStat(
    @Json(name = "name")
    val name: String,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "percent")
    val percent: Float?
)
