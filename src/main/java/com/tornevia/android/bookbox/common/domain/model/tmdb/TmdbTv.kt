/*
 * Holds one TV show's data from TMDB and turns it, one season at a time, into the app's
 * VideoWithDetails. toVideoDetail mixes the season's own title, poster, episode count and number
 * with fields shared by the whole show. It also adds a rating and a crew list derived from
 * voteAverage, cast and crew. Both are getters, so they are recomputed on each access.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.IsoData
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import java.time.Instant
import java.time.LocalDate
import java.util.Locale

data class TmdbTv(
    val id: Long,
    val backdropPath: String,
    val originalLanguage: String,
    val originalTitle: String,
    val overview: String,
    val posterPath: String,
    val releaseDate: LocalDate,
    val title: String,
    val languages: List<String>,
    val seasonCount: Int,
    val episodeRunTime: List<Int>,
    val genre: List<Genre>,
    val spokenLanguages: List<IsoData>,
    val productionCountries: List<IsoData>,
    val homepage: String,
    val seasons: List<TmdbTvSeason> = emptyList(),
    val cast: List<TmdbCast> = emptyList(),
    val crew: List<TmdbCrew> = emptyList(),
    val voteAverage: Float = 0f,
) {
    /**
     * A rating is named only when voteAverage is positive; it is formatted to one decimal in the
     * default locale, so 8.46 gives "8.5", possibly with a comma separator. Zero or below yields a
     * default PlatformRating().
     */
    val platformRating: PlatformRating
        get() = if (voteAverage > 0f) {
            PlatformRating(
                name = "TMDB",
                rating = String.format(Locale.getDefault(), "%.1f", voteAverage)
            )
        } else PlatformRating()

    /**
     * The filter applies only to the crew list, since it binds before the plus: production entries
     * are dropped from crew but kept if they come from cast. Cast entries come first.
     */
    val videoCrew: List<VideoCrew>
        get() = (cast.map { c -> c.toVideoCrew() } +
                crew.map { c -> c.toVideoCrew() }
                    .filter { c -> c.type != VideoCrewType.PRODUCTION })
            .toMutableList()

    fun toVideoDetail(season: TmdbTvSeason): VideoWithDetails {
        // Talk shows and reality shows are treated as variety shows
        val type = if (genre.firstOrNull {
                listOf("脱口秀", "真人秀").contains(
                    it.name
                )
            } != null) VideoType.VARIETY_SHOW else VideoType.TV
        // The season poster falls back to the show poster when empty. Run times like [45, 50]
        // become two suffixed entries joined by a comma. Countries and languages use the locale's
        // display name when present, otherwise the raw name. created is stamped on every call.
        val video = Video(
            0,
            0,
            title = season.title,
            avatar = season.posterPath.ifEmpty { posterPath },
            desc = overview,
            publishTime = releaseDate.toString(),
            releaseDate = releaseDate,
            originalName = originalTitle,
            alias = originalTitle,
            duration = episodeRunTime.joinToString(",") { "${it}分钟" },
            country = productionCountries.joinToString(",") { it.locale?.displayName ?: it.name },
            language = spokenLanguages.joinToString(",") { it.locale?.displayName ?: it.name },
            episodes = season.episodeCount,
            season = season.seasonNumber,
            director = emptyList(),
            cast = emptyList(),
            sourceName = "TMDB",
            sourceUrl = "https://www.themoviedb.org/tv/$id",
            links = emptyList(),
            created = Instant.now(),
            isOwner = false,
            platformRating = platformRating,
            type = type,
            dataIsReady = true,
            tmdb = id.toString(),
            tmdbSeason = season.id.toString(),
        )
        // Pairs the video with the show-wide crew and genres, a null second argument and two empty
        // lists.
        return VideoWithDetails(
            video,
            null,
            videoCrew,
            genre,
            emptyList(),
            emptyList()
        )
    }
}
