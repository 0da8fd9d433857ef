/*
 * Bundles an Int total with a list of GenreStat entries.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenreStatsResponse(
  val total: Int,
  val genres: List<GenreStat>
)
