/*
 * Wraps one page of decoded results together with the paging totals.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because T is generic, the adapter must be requested with a parameterized type that names the
 * item class.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbPaginatedItems<T>(
    val items: List<T>?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "total_results") val totalResults: Int?,
    val page: Int?
)
