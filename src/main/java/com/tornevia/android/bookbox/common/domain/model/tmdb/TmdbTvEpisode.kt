/*
 * Holds one TV episode's data; airDate may be null, and finale episodes are flagged.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import java.time.LocalDate

data class TmdbTvEpisode(
    val id: Long,
    val airDate: LocalDate?,
    val episodeNumber: Int,
    val name: String,
    val seasonNumber: Int,
    val episodeType: String,
) {
    /**
     * True only when episodeType exactly equals "finale", with case mattering.
     */
    val isFinialEp: Boolean get() = episodeType == "finale"
}
