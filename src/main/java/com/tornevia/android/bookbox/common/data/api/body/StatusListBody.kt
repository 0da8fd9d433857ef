/*
 * Holds filter, sort and paging fields that StatusListBodyJsonAdapter turns into JSON; only
 * publisher and author have defaults.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusListBody(
    val status: Int,
    val sort: String,
    val rating: List<Int>,
    val type: Int,
    val genreId: Long,
    val country: String,
    val tag: String,
    val publishYear: Int,
    val monthRange: Int,
    val publisher: String = "",
    val author: String = "",
    val page: Int,
    val limit: Int
)
