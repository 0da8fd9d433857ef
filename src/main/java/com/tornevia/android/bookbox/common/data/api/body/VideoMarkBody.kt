/*
 * Holds seven non-null values that Moshi maps to a JSON object. The annotation names decide the
 * keys, which are snake_case for the three progress fields.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoMarkBody(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "status") val status: Int,
    @field:Json(name = "rating") val rating: Int,
    @field:Json(name = "review") val review: String,
    @field:Json(name = "progress_episodes") val progressEpisodes: Int,
    @field:Json(name = "progress_custom") val progressCustom: String,
    @field:Json(name = "progress_custom_percent") val progressCustomPercent: Int,
)
