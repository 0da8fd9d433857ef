/*
 * Body pairing a bookshelf id with its book ids, which are sent as one String under book_ids.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookshelfToggleBooksBody(
    @Json(name = "id") val id: Long,
    @Json(name = "book_ids") val bookIds: String
)
