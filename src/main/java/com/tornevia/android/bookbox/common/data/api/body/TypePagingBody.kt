/*
 * Holds integer type, page and limit values, stored as JSON under keys of the same names.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypePagingBody(
    @field:Json(name = "type")
    val type: Int,
    @field:Json(name = "page")
    val page: Int,
    @field:Json(name = "limit")
    val limit: Int
)
