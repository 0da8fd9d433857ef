/*
 * Lists of tags and ids plus a type string, sent as one body.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchUpdateTagBody(
    val tag: List<String>,
    val id: List<Long>,
    val type: String
)
