/*
 * Request body for updating a rank list; every field is required, and backticks allow public as a
 * property name.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRankBody(
    val type: String,
    val rankId: Long,
    val year: Int,
    val good: Boolean,
    val `public`: Boolean,
    val items: List<UpdateRankItemBody>
)
