/*
 * Holds an id, a status code, page and limit, serialized under the identical JSON key names.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookshelfBooksBody(
    @Json(name = "id") val id: Long,
    @Json(name = "status") val status: Int,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int
)
