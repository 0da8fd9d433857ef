/*
 * Holds the four non-null values of a JSON object keyed status, page, limit and sort.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusBooksBody(
    @Json(name = "status")
    val status: Int,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "sort")
    val sort: String,
)
