/*
 * Holds one page of items of type T together with its paging details.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaginatedItems<T>(
    val items: List<T>?,
    val paging: ApiPagination?,
)
