/*
 * Has the same query, page and limit fields and JSON keys as SearchBooksBody, under another type.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SquareBody(
    @field:Json(name = "query") val query: String,
    @field:Json(name = "page") val page: Int,
    @field:Json(name = "limit") val limit: Int
)
