/*
 * Pairs a chapter index with a count; either may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGroupedChapterIndex (
    val chapterIndex: Int?,
    val count: Int?,
)
