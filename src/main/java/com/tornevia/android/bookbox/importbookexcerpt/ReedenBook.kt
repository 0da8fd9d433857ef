/*
 * A book from a Reeden export; the JSON key "title" is read as bookName, and every field is
 * nullable.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReedenBook(
    @Json(name = "title") val bookName: String?,
    val notes: List<ReedenNote>?,
    val readingStatistics: ReedenReadingStatistics?
)
