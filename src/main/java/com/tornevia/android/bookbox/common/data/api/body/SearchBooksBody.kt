/*
 * Holds a String query plus Int page and limit, serialized under matching JSON keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBooksBody(
    @field:Json(name = "query") val query: String,
    @field:Json(name = "page") val page: Int,
    @field:Json(name = "limit") val limit: Int,
)
