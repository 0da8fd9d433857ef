/*
 * Groups a season's episode list with its number, name and optional air date.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import java.time.LocalDate

data class TmdbTvSeasonDetail(
    val id: Long,
    val name: String,
    val seasonNumber: Int,
    val airDate: LocalDate?,
    val episodes: List<TmdbTvEpisode>,
)
