/*
 * Request body for updating a celebrity: all fields are required except name, which defaults to an
 * empty string.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCelebrityBody(
    val id: Long,
    val name: String = "",
    val avatar: String,
    val intro: String,
    val officialUrl: String,
)
