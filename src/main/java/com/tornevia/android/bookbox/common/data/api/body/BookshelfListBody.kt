/*
 * Holds only page and limit, serialized as JSON keys of the same names.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookshelfListBody(
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int
)
