/*
 * Holds one genre's id and name, with count and percent optional.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGenreStat(
    val id: Long,
    val name: String,
    val count: Int?,
    val percent: Float?
)
