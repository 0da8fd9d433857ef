/*
 * Holds a paged excerpt search request by id; query, sort and chapter_index default to empty
 * strings.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookExcerptSearchBody(
    val id: Long,
    val page: Int,
    val limit: Int,
    val query: String = "",
    val sort: String = "",
    @Json(name = "chapter_index") val chapterIndex: String = "",
)
