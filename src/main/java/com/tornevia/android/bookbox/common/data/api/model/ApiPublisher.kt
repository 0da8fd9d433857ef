/*
 * Holds a publisher's title and count, both nullable so absent JSON keys decode to null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPublisher(
    @Json(name = "title") val title: String?,
    @Json(name = "count") val count: Int?
)
