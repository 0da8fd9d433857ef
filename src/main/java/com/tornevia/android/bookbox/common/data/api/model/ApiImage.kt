/*
 * Moshi model of an image: file path, integer height and width, and a float aspect ratio, all
 * optional.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiImage (
    @Json(name = "file_path") val filePath: String?,
    @Json(name = "height") val height: Int?,
    @Json(name = "width") val width: Int?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?,
)
