/*
 * Holds one feedback entry together with its reply and fixed flag. Every field is nullable, so
 * partial JSON still decodes.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFeedback(
    val id: Long?,
    val uid: Long?,
    val title: String?,
    val content: String?,
    val reply: String?,
    val fixed: Boolean?,
    val created: String?,
    val resourceData: String?,
)
