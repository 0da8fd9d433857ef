/*
 * Turns one TMDB TV season into a stored video, unless stored videos already conflict with the
 * season title. invoke looks up conflicts by title and only writes when none are found. In that
 * case insertTv builds an EditorVideo from show and season fields, inserts it with the show's
 * crew, stores the result in the video list and links it to any given collections. When conflicts
 * exist, nothing is written, and the caller gets the conflicts plus a detail built from the season
 * so it can decide.
 */
package com.tornevia.android.bookbox.tmdbtv.usecases

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeason
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestInsertVideoFromTmdbTvSeasonUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository,
) {
    suspend operator fun invoke(tv: TmdbTv, season: TmdbTvSeason, collectionId: List<Long>): ParseVideoLinkResult {
        val videos = repository.requestConflictVideoList(season.title)
        // An empty conflict list is the only path that writes, and the result then carries
        // insertItem with a null newItem.
        if (videos.isEmpty()) {
            return ParseVideoLinkResult(
                newItem = null,
                conflictItems = listOf(),
                insertItem = insertTv(tv, season, collectionId)
            )
        }
        // When conflicts are found, insertItem stays null and the caller resolves them using
        // newItem, which is tv.toVideoDetail(season).
        return ParseVideoLinkResult(
            conflictItems = videos,
            newItem = tv.toVideoDetail(season),
            insertItem = null
        )

    }

    private suspend fun insertTv(
        tv: TmdbTv,
        season: TmdbTvSeason,
        collectionId: List<Long>
    ): VideoWithMark {
        // A single genre named in the two-entry list marks the whole show as VARIETY_SHOW. For
        // example, genres [drama, a listed name] gives VARIETY_SHOW, and otherwise the type is TV.
        val kind = if (tv.genre.any {
                it.name in listOf("脱口秀", "真人秀")
            }) VideoType.VARIETY_SHOW else VideoType.TV
        // 统一输入
        val newVideo = EditorVideo(
            id = 0L,
            title = season.title,
            avatar = season.posterPath.ifEmpty { tv.posterPath },
            desc = tv.overview,
            publishTime = tv.releaseDate.toString(),
            releaseDate = tv.releaseDate,
            originalName = tv.originalTitle,
            alias = tv.originalTitle,
            duration = tv.episodeRunTime.joinToString(",") { "${it}分钟" },
            country = tv.productionCountries.joinToString(",") {
                // Uses the locale's display name when a locale exists, and otherwise the raw name,
                // so every country still adds an entry to the comma-joined string.
                it.locale?.displayName ?: it.name
            },
            language = tv.spokenLanguages.joinToString(",") {
                it.locale?.displayName ?: it.name
            },
            episodes = season.episodeCount,
            type = kind,
            season = season.seasonNumber,
            sourceName = "TMDB",
            sourceUrl = "https://www.themoviedb.org/tv/${tv.id}",
            collectionId = collectionId,
            genre = tv.genre,
            tmdb = tv.id.toString(),
            tmdbSeason = season.id.toString(),
            platformRating = season.getPlatformRating()
        )
        // The id is read from the returned record, not from newVideo, whose id is 0L.
        val videoWithMark = repository.insertVideo(
            data = newVideo,
            crew = tv.videoCrew
        )
        val videoId = videoWithMark.video.id
        repository.storeVideoList(listOf(videoWithMark))
        // The collection link needs videoId, so it runs after the insert. An empty collectionId
        // list skips the call.
        if (collectionId.isNotEmpty()) {
            videolistRepository.storeVideoToCollection(videoId, collectionId)
        }
        return videoWithMark
    }
}
