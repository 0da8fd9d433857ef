/*
 * Holds a paged video excerpt query by id; query and sort default to empty, ep to 0.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExcerptQueryBody(
    val id: Long,
    val page: Int,
    val limit: Int,
    val query: String = "",
    val sort: String = "",
    val ep: Int = 0,
)
