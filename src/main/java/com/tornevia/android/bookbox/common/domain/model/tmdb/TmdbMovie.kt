/*
 * Holds one TMDB movie with its cast and crew and turns it into the app's own models.
 * toEditorVideo builds an unsaved editor record, and toVideoDetail builds a detail view. Both
 * share the derived rating and the same duration, country and language text, while only the detail
 * view carries the merged crew from videoCrew. Both getters are recomputed on every access.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.IsoData
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import java.time.Instant
import java.time.LocalDate
import java.util.Locale

/**
 * voteAverage defaults to 0f, which the rating getter treats as having no rating.
 */
data class TmdbMovie(
    val id: Long,
    val backdropPath: String,
    val originalLanguage: String,
    val originalTitle: String,
    val overview: String,
    val posterPath: String,
    val releaseDate: LocalDate,
    val title: String,
    val imdbId: String,
    val runtime: Int,
    val genre: List<Genre>,
    val spokenLanguages: List<IsoData>,
    val productionCountries: List<IsoData>,
    val homepage: String,
    val cast: List<TmdbCast>,
    val crew: List<TmdbCrew>,
    val voteAverage: Float = 0f
) {
    /**
     * Only a positive average gives a TMDB rating, formatted to one decimal in the device locale,
     * so 7.25 gives "7.3", or "7,3" under a comma-decimal locale. Zero or negative falls back to
     * the default PlatformRating().
     */
    private val platformRating get() = if (voteAverage > 0f) {
        PlatformRating(name = "TMDB", rating = String.format(Locale.getDefault(), "%.1f", voteAverage))
    } else {
        PlatformRating()
    }

    /**
     * The id is 0 because the result has not been stored yet, while the TMDB id is kept in
     * tmdb and in the source address. A movie is always season 1, episode 1.
     */
    fun toEditorVideo(collectionId: List<Long>) = EditorVideo(
        id = 0L,
        type = VideoType.MOVIE,
        title = title,
        avatar = posterPath,
        desc = overview,
        sourceName = "TMDB",
        sourceUrl = "https://www.themoviedb.org/movie/$id",
        duration = if (runtime > 0) "${runtime}分钟" else "",
        publishTime = releaseDate.toString(),
        releaseDate = releaseDate,
        originalName = originalTitle,
        country = productionCountries.joinToString(separator = ",") {
            // The entry's locale may be null, and then its raw name is used. Entries are joined
            // with commas, and an empty list gives an empty string.
            it.locale?.displayName ?: it.name
        },
        language = spokenLanguages.joinToString(separator = ",") {
            it.locale?.displayName ?: it.name
        },
        season = 1,
        episodes = 1,
        collectionId = collectionId,
        genre = genre,
        tmdb = id.toString(),
        tmdbSeason = "",
        platformRating = platformRating
    )

    /**
     * A runtime of 120 gives "120分钟", and 0 gives an empty duration. Instant.now() is read on each
     * call, so two calls never give equal results.
     */
    fun toVideoDetail() = VideoWithDetails(
        Video(
            0L,
            0L,
            title,
            posterPath,
            overview,
            releaseDate.toString(),
            releaseDate,
            originalTitle,
            originalTitle,
            if (runtime > 0) "${runtime}分钟" else "",
            productionCountries.joinToString(separator = ",") {
                it.locale?.displayName ?: it.name
            },
            spokenLanguages.joinToString(separator = ",") {
                it.locale?.displayName ?: it.name
            },
            1,
            1,
            emptyList(),
            emptyList(),
            "TMDB",
            "https://www.themoviedb.org/movie/$id",
            emptyList(),
            Instant.now(),
            false,
            platformRating,
            VideoType.MOVIE,
            true,
            id.toString(),
            ""
        ),
        null,
        videoCrew,
        genre,
        emptyList(),
        emptyList()
    )

    /**
     * Cast entries come first, followed by crew entries in their original order.
     */
    val videoCrew: List<VideoCrew>
        get() = arrayListOf<VideoCrew>().apply {
            addAll(cast.map { tmdbCast -> tmdbCast.toVideoCrew() })
            // The PRODUCTION filter runs after conversion because the crew type is only known once
            // toVideoCrew has mapped it.
            addAll(crew
                .map { tmdbCrew -> tmdbCrew.toVideoCrew() }
                .filter { videoCrew -> videoCrew.type != VideoCrewType.PRODUCTION })
        }.toList()
}
