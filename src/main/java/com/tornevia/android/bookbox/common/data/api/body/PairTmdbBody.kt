/*
 * Request body for Moshi with an integer type and a list of string ids.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PairTmdbBody(
    @Json(name = "type")
    val type: Int,
    @Json(name = "id")
    val id: List<String>
)
