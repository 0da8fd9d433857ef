package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks (follow = true) or unmarks a book, video, author or crew; series names the collections a new mark joins.
 */
@JsonClass(generateAdapter = true)
data class FollowBody(
    @Json(name = "id") val subjectId: Long,
    @Json(name = "add") val follow: Boolean,
    @Json(name = "series") val series: List<Long>
)
