/*
 * Holds one series record read from JSON. Every property is nullable, and ApiSeriesJsonAdapter
 * leaves null any key the object lacks.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSeries(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "created") val created: String?,
    @Json(name = "modify") val modify: String?
)
