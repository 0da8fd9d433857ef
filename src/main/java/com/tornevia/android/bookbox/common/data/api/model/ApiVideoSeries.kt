/*
 * Holds a video series record from the API; every field is nullable, including the Int type.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoSeries(
    val id: Long?,
    val name: String?,
    val cover: String?,
    val backdrop: String?,
    val desc: String?,
    val type: Int?,
    val created: String?
)
