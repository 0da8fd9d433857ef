/*
 * Data class for one excerpt record that Moshi maps to JSON. The quote property uses the key
 * excerpt and chapterIndex uses chapter_index; the other keys match their property names.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookExcerptBody(
    @Json(name = "id") val id: Long,
    @Json(name = "excerpt") val quote: String,
    @Json(name = "review") val review: String,
    @Json(name = "page") val page: Int,
    @Json(name = "chapter") val chapter: String,
    @Json(name = "chapter_index") val chapterIndex: Int,
    @Json(name = "images") val images: String,
    @Json(name = "created") val created: String
)
