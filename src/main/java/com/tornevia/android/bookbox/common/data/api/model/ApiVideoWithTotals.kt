/*
 * Holds one video entry with a totals count, all nullable so that absent or null JSON keys decode
 * to null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The director and cast properties read from the director_name and cast_name keys.
 */
@JsonClass(generateAdapter = true)
data class ApiVideoWithTotals(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "publish_time") val publishTime: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "director_name") val director: List<String>?,
    @Json(name = "cast_name") val cast: List<String>?,
    @Json(name = "totals") val totals: Int?
)
