/*
 * Holds the editable copy of a video's fields, giving every field a default so a blank record can
 * be built without arguments. The companion offers two ways to start: an empty record with its own
 * episode and season values, or one copied field by field from a Video, with genre and collection
 * ids passed in separately.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import java.time.LocalDate

/**
 * The releaseDate default calls LocalDate.now() each time an instance is built without it, so
 * blank records carry their creation date.
 */
data class EditorVideo(
    val id: Long = 0L,
    val type: VideoType = VideoType.MOVIE,
    val title: String = "",
    val avatar: String = "",
    val desc: String = "",
    val publishTime: String = "",
    val releaseDate: LocalDate = LocalDate.now(),
    val originalName: String = "",
    val alias: String = "",
    val duration: String = "",
    val country: String = "",
    val language: String = "",
    val episodes: Int = 0,
    val season: Int = 1,
    val sourceName: String = "",
    val sourceUrl: String = "",
    val collectionId: List<Long> = listOf(),
    val genre: List<Genre> = listOf(),
    val tmdb: String = "",
    val tmdbSeason: String = "",
    val isManual: Boolean = false,
    val platformRating: PlatformRating = PlatformRating(),
) {
    companion object {
        /**
         * Differs from the constructor defaults: episodes becomes 1 instead of 0, and season
         * becomes 0 instead of 1.
         */
        fun newInstance() = EditorVideo(episodes = 1, season = 0, collectionId = listOf(), genre = listOf())

        /**
         * Genre and collectionId come from the arguments, not from input, and default to empty
         * lists. isManual is always set to false, whatever input holds.
         */
        fun fromVideo(input: Video, genre: List<Genre> = listOf(), collectionId: List<Long> =listOf()): EditorVideo {
            return EditorVideo(
                id = input.id,
                type = input.type,
                title = input.title,
                avatar = input.avatar,
                desc = input.desc,
                publishTime = input.publishTime,
                releaseDate = input.releaseDate,
                originalName = input.originalName,
                alias = input.alias,
                duration = input.duration,
                country = input.country,
                language = input.language,
                episodes = input.episodes,
                season = input.season,
                sourceName = input.sourceName,
                sourceUrl = input.sourceUrl,
                collectionId = collectionId,
                genre = genre,
                tmdb = input.tmdb,
                tmdbSeason = input.tmdbSeason,
                isManual = false,
                platformRating = input.platformRating
            )
        }
    }
}
