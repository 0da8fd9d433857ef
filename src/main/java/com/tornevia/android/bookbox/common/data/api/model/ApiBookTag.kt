/*
 * Holds one tag entry read from API JSON; every property is nullable, so any key may be missing or
 * null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookTag(
    @Json(name = "id") val id: Long?,
    @Json(name = "book_id") val bookId: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "count") val count: Int?,
)
