/*
 * Holds a list's id, title and contain flag from JSON; each is nullable, so missing keys become
 * null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideolistWithVideo (
    @Json(name = "id")
    val id: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "contain")
    val contain: Boolean?
)
