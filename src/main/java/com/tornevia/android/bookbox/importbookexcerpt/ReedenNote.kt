/*
 * One note from a Reeden export; every field is an optional string, including both timestamps.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReedenNote(
    val chapter: String?,
    val quote: String?,
    val review: String?,
    val timestamp: String?,
    val createTime: String?
)
