/*
 * JSON body pairing a Long id with a chapter string.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdChapterBody(
    val id: Long,
    val chapter: String,
)
