/*
 * Holds one JSON rating entry: a required Int rating and a required Int count.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRatingStat(
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "count")
    val count: Int
)
