/*
 * Holds one status timeline record mapped from JSON by the Json annotations; each field is
 * nullable, so missing keys become null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatusTimeline (
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "resource_id")
    val resourceId: Long?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "created")
    val created: String?
)
