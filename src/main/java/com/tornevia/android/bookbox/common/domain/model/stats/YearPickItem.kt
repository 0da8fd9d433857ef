/*
 * Seven required values, year, bvId, title, cover, caption, rating and review, mapped to JSON by
 * YearPickItemJsonAdapter.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearPickItem(
    val year: Int,
    val bvId: Long,
    val title: String,
    val cover: String,
    val caption: String,
    val rating: Int,
    val review: String
)
