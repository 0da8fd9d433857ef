/*
 * Pairs a series with its books; items arrives under the JSON key "books".
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookSeriesDetail(
    val series: ApiBookSeries?,
    val items: List<ApiBook>?,
)
