/*
 * Holds one TV season's summary data and turns its vote average into a displayable platform
 * rating.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import java.time.LocalDate
import java.util.Locale

data class TmdbTvSeason(
    val id: Long,
    val title: String,
    val overview: String,
    val posterPath: String,
    val releaseDate: LocalDate,
    val seasonNumber: Int,
    val episodeCount: Int,
    val lejiId : Long = 0,
    val voteAverage: Float = 0f,
) {
    /**
     * A positive average gives a "TMDB" rating rounded to one decimal in the default locale (7.46
     * becomes "7.5", or "7,5" where commas mark decimals). Zero or less gives the default
     * PlatformRating().
     */
    fun getPlatformRating(): PlatformRating =
        if (voteAverage>0) {
            PlatformRating(
                "TMDB",
                "%.1f".format(Locale.getDefault(), voteAverage)
            )
        }
        else PlatformRating()
}
