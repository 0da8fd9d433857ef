/*
 * Pairs an integer total with an optional list of ApiGenreStat entries.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGenreStatResponse(
    val totals: Int,
    val genres: List<ApiGenreStat>?
)
