/*
 * Carries a vote result from the API: an id, an up flag and a count; absent keys stay null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVoteUp(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "up")
    val up: Boolean?,
    @Json(name = "up_count")
    val upCount: Int?
)
