/*
 * Pairs an id with a dom string, both required in JSON.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterResetBody(
    val id: Long,
    val dom: String
)
