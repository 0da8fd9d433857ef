/*
 * Holds a tag with page and limit numbers, read and written as JSON under keys of the same names.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagResourceBody(
    @field:Json(name = "tag")
    val tag: String,
    @field:Json(name = "page")
    val page: Int,
    @field:Json(name = "limit")
    val limit: Int
)
