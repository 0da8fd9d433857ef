/*
 * Paging body whose id, page and limit must be given; the other four fields have defaults.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdPagingBody(
    val id: Long,
    val page: Int,
    val limit: Int,
    val query: String = "",
    val sort: String = "",
    val status: Int = 0,
    val filterMe: Boolean = false,
)
