package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sets the reading or watching status (Status.code) of the caller's mark on one book or video.
 */
@JsonClass(generateAdapter = true)
data class IdAndStatusBody(
    @Json(name = "id") val id: Long,
    @Json(name = "status") val status: Int
)
