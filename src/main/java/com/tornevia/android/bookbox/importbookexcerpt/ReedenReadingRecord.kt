/*
 * Holds one reading record: a date string with optional seconds and word counts.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReedenReadingRecord(
    val date: String?,
    val readSeconds: Int?,
    val wordCount: Int?
)
