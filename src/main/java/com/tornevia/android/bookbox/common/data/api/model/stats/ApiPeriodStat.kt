/*
 * Holds one JSON period entry: a required string id and required minutes count.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPeriodStat(
    @Json(name = "id")
    val id: String,
    @Json(name = "minutes")
    val minutes: Long
)
