/*
 * Paged query request body. sort defaults to "-created" and filterMe defaults to false; filterMe
 * travels under the JSON key filter_me.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryPagingBody(
    @Json(name = "query") val query: String,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "sort") val sort: String = "-created",
    @Json(name = "filter_me") val filterMe: Boolean = false,
)
