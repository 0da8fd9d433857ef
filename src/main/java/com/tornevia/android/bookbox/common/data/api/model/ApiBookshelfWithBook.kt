/*
 * Carries a shelf's id and title plus a nullable contain flag, all read from API JSON.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookshelfWithBook(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "contain") val contain: Boolean?
)
