/*
 * Holds a book id, page and limit, which Moshi maps to the book_id, page and limit JSON keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookReviewsOfBookBody(
    @Json(name = "book_id") val bookId: Long,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int
)
