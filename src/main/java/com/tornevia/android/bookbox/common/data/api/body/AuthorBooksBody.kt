/*
 * Holds an author id with page and limit values, sent as JSON keys id, page and limit.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorBooksBody(
    @Json(name = "id")
    val authorId: Long,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int
)
