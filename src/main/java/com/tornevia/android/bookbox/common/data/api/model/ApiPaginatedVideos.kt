/*
 * One page of videos: the "list" array as books plus the "paging" object, each nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaginatedVideos(
    @Json(name = "list") val books: List<ApiVideo>?,
    @Json(name = "paging") val paging : ApiPagination?
)
