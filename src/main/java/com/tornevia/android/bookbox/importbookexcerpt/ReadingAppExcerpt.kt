/*
 * One exported reading-app note, with the JSON keys "bookText" and "content" mapped to excerpt and
 * review.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadingAppExcerpt(
    val bookName: String?,
    @Json(name = "bookText") val excerpt: String,
    val chapterName: String,
    @Json(name = "content") val review: String,
    val time: Long
)
