/*
 * Paging counters for a list response, any of which may be absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagination(
    val totalCount: Int?,
    val currentPage: Int?,
    val totalPages: Int?,
)
