/*
 * Holds the five values of a JSON object keyed tag, status, sort, page and limit, all required and
 * non-null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagBooksBody(
    @Json(name = "tag")
    val tag: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "sort")
    val sort: String,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int,
)
