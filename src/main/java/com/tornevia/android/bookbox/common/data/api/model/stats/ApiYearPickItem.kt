/*
 * Holds one yearly pick read from JSON. Every field is optional, and the JSON key id maps to bvId.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiYearPickItem(
    val year: Int?,
    @Json(name = "id") val bvId: Long?,
    val title: String?,
    val cover: String?,
    val caption: String?,
    val rating: Int?,
    val review: String?,
)
