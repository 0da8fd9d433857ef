/*
 * Describes one image entry decoded by Moshi, with snake_case keys mapped onto camelCase
 * properties.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbImage(
    @Json(name = "file_path") val filePath: String?,
    val height: Int?,
    val width: Int?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?
)
