/*
 * Converts one ApiVideo from the network layer into a VideoWithDetails domain object. mapToDomain
 * first builds the core Video. It then adds the optional mark, crew, tags and genres, each handed
 * off element by element to an injected per-type mapper. Null lists become empty lists, and a null
 * mark stays null. A MappingException thrown for the missing id, or by any delegate, leaves
 * mapToDomain and aborts the whole conversion.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toLocalDateOrMin

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected delegate mappers, which are only read.
 */
class ApiVideoMapper @Inject constructor(
    private val apiLinkMapper: ApiLinkMapper,
    private val apiVideoMarkMapper: ApiVideoMarkMapper,
    private val apiTagMapper: ApiCommonTagMapper,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiGenreMapper: ApiGenreMapper,
) : ApiMapper<ApiVideo, VideoWithDetails> {
    /**
     * Only id is required; every other missing field falls back to an empty string, empty
     * list, zero, false or null mark.
     */
    override fun mapToDomain(apiEntity: ApiVideo): VideoWithDetails {
        // Runs first, so a video without an id fails before any delegate mapper is called.
        val video = mapVideo(apiEntity)
        // A null mark is passed through as null rather than replaced by a default, so callers can
        // tell a video the user never marked.
        val mark = mapMark(apiEntity.mark)
        val crew = mapCrew(apiEntity)
        val tags = mapTags(apiEntity)
        // Elements are not filtered before mapping, so an exception from the genre mapper on one
        // entry fails the whole video.
        val genres = apiEntity.genre.orEmpty().map { apiGenreMapper.mapToDomain(it) }

        return VideoWithDetails(
            video = video,
            mark = mark,
            crew = crew,
            genre = genres,
            tag = tags,
        )
    }

    /**
     * Throws MappingException when id is null, since the video cannot be identified without
     * them.
     */
    private fun mapVideo(apiEntity: ApiVideo): Video {
        val videoId = apiEntity.id ?: throw MappingException("ApiVideo_id is null")
        val videoTitle = apiEntity.title.orEmpty()
        val videoAvatar = apiEntity.avatar.orEmpty()
        val videoCountry = apiEntity.country.orEmpty()
        val videoPublishTime = apiEntity.publishTime.orEmpty()
        // orEmpty runs before the conversion, so toLocalDateOrMin always receives a non-null
        // string.
        val videoReleaseDate = apiEntity.releaseDate.orEmpty().toLocalDateOrMin()
        val videoDuration = apiEntity.duration.orEmpty()
        val videoLanguage = apiEntity.language.orEmpty()
        val videoAlias = apiEntity.alias.orEmpty()
        val videoOriginalName = apiEntity.originalName.orEmpty()
        // Only the description is trimmed; every other string field keeps its surrounding
        // whitespace.
        val videoDesc = apiEntity.desc.orEmpty().trim()
        val videoLinks = mapLink(apiEntity)
        // A missing episode or season count becomes 0, the same value as a real zero, so the two
        // cannot be told apart afterwards.
        val videoEpisodes = apiEntity.episodes ?: 0
        val videoSeason = apiEntity.season ?: 0
        val videoSourceUrl = apiEntity.sourceUrl.orEmpty()
        val videoSourceName = apiEntity.sourceName.orEmpty()
        val videoOwner = apiEntity.owner ?: false
        val videoPlatformRating =
            DataHelper.resumePlatformRating(apiEntity.platformRating.orEmpty())
        // A null type is sent to VideoType.from as code 0 rather than skipped.
        val videoType = VideoType.from(apiEntity.type ?: 0)
        val videoTmdb = apiEntity.tmdb.orEmpty()
        val videoTmdbSeason = apiEntity.tmdbSeason.orEmpty()
        return Video(
            id = videoId,
            // ApiVideo carries no uid, cast, director, created or data-ready flag: each takes what a
            // null gives.
            uid = 0L,
            title = videoTitle,
            avatar = videoAvatar,
            desc = videoDesc,
            publishTime = videoPublishTime,
            releaseDate = videoReleaseDate,
            originalName = videoOriginalName,
            alias = videoAlias,
            duration = videoDuration,
            country = videoCountry,
            language = videoLanguage,
            episodes = videoEpisodes,
            season = videoSeason,
            sourceName = videoSourceName,
            sourceUrl = videoSourceUrl,
            links = videoLinks,
            created = DateTimeUtils.parseInstantOrEpoch(""),
            isOwner = videoOwner,
            platformRating = videoPlatformRating,
            type = videoType,
            dataIsReady = true,
            tmdb = videoTmdb,
            tmdbSeason = videoTmdbSeason,
        )
    }

    /**
     * Returns null without calling the delegate when there is no mark.
     */
    private fun mapMark(mark: ApiVideoMark?): VideoMark? {
        return mark?.let {
            apiVideoMarkMapper.mapToDomain(it)
        }
    }

    private fun mapLink(apiVideo: ApiVideo): List<Link> {
        // Drops every link whose name or url is null, empty or whitespace before mapping. For
        // example, three links where one has url "  " yield two Link objects.
        val links = apiVideo.links.orEmpty()
            .filter { !it.name.isNullOrBlank() && !it.url.isNullOrBlank() }
        return links.map { apiLinkMapper.mapToDomain(it) }
    }

    private fun mapCrew(apiEntity: ApiVideo): List<VideoCrew> {
        // A null crew list becomes an empty list; each member goes through the crew mapper in its
        // original order.
        return apiEntity.crew.orEmpty().map { apiVideoCrewMapper.mapToDomain(it) }
    }

    private fun mapTags(apiEntity: ApiVideo): List<CommonTag> {
        // Tags keep the API order and are not deduplicated.
        return apiEntity.tags.orEmpty().map {
            apiTagMapper.mapToDomain(it)
        }
    }
}
