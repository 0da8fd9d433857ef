package com.tornevia.android.bookbox.common.data.api.model

import unnamed.JsonClass

/**
 * The list is read from the wire key "books", not "items".
 */
@JsonClass(generateAdapter = true)
data class ApiBookSeriesDetail(
    val series: ApiBookSeries?,
    val items: List<ApiBook>?,
)
