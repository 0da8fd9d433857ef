/*
 * Paging request for a URL: page and limit are required, and sort falls back to "-created" when
 * omitted.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlPagingBody(
    val url: String,
    val page: Int,
    val limit: Int,
    val sort: String = "-created",
)
