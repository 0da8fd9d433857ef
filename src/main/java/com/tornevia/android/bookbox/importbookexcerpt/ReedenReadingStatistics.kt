/*
 * Holds totals of seconds read and words read, with the reading records they cover.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReedenReadingStatistics(
    val totalReadSeconds: Long?,
    val totalWordCount: Long?,
    val readingRecords: List<ReedenReadingRecord>?
)
