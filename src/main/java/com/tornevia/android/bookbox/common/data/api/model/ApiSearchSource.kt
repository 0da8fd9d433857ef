/*
 * Pairs a nullable integer id with a nullable name, read from the JSON keys "id" and "name".
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchSource(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)
