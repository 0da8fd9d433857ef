/*
 * Holds three required strings, tag, newTag and type, sent as one JSON object.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenameTagBody(
    val tag: String,
    val newTag: String,
    val type: String
)
