/*
 * Holds one bookshelf as sent by the API; all eight properties are nullable and map to the
 * snake_case or reserved JSON keys named in the annotations.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookshelf(
    @Json(name = "id") val id: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "created") val created: String?,
    @Json(name = "public") val `public`: Boolean?,
    @Json(name = "book_count") val bookCount: Int?,
    @Json(name = "owner") val owner: Boolean?
)
