/*
 * Request body with the book's id under "book_id" and its reading-time records, both required.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchInsertReadingTimeBody(
    @Json(name="book_id")
    val bookId: Long,
    val items: List<com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime>
)
