/*
 * Holds a book's chapter data as sent by the API, with every property nullable and snake_case keys
 * mapped by @Json.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookChapterInfo(

    @Json(name = "book_id")
    val bookId: Long?,

    val chapters: String?,

    val releasing: Boolean?,

    val url: String?,

    @Json(name = "parse_dom")
    val parseDom: Boolean?
)
