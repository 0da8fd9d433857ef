/*
 * Adds video and book ids to a series; both id lists default to empty.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesAddItemBody(val id: Long, @Json(name = "video_id") val videoId: List<Long> = emptyList(), @Json(name = "book_id") val bookId: List<Long> = emptyList())
