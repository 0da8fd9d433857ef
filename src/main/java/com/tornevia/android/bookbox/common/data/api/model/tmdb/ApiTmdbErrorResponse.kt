/*
 * Holds an error body with a success flag, a numeric status code and a status message, each
 * nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiTmdbErrorResponse(
    @Json(name = "success") val success: Boolean?,
    @Json(name = "status_code") val statusCode: Int?,
    @Json(name = "status_message") val statusMessage: String?
)
