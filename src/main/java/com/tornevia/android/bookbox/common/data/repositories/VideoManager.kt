package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonSquareGroupMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiRecommendVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSeriesMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoCrewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoEpisodeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMarkMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiWatchingTimeMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class VideoManager @Inject constructor(
    private val api: VideoApi,
    private val commonApi: CommonApi,
    private val cache: VideoLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiVideoMarkMapper: ApiVideoMarkMapper,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiTagMapper: ApiCommonTagMapper,
    private val apiWatchingTimeMapper: ApiWatchingTimeMapper,
    private val apiCommonSquareGroupMapper: ApiCommonSquareGroupMapper,
    private val apiRecommendVideoMapper: ApiRecommendVideoMapper,
    private val apiSeriesMapper: ApiSeriesMapper,
    private val apiVideoEpisodeMapper: ApiVideoEpisodeMapper
) : VideoRepository {

    private fun getUid() = preferences.getUid()

    override suspend fun requestCheckVideoExist(title: String, sourceUrl: String): Long {
        // A null data field is reported as 0L, so callers cannot tell a missing result from an id
        // of 0.
        return api.checkVideoExist(title, sourceUrl).data ?: 0L
    }

    /**
     * Throws InvalidResponseException when the server reports failure; otherwise builds the result
     * from the body.
     */
    override suspend fun parseVideoLink(link: String, collectionId: List<Long>): ParseVideoLinkResult {
        val response = api.parseVideoLink(ParseLinkBody(link, collectionId))
        if (!response.success) {
            throw InvalidResponseException()
        }
        val data = response.body
        return ParseVideoLinkResult(
            newItem = data.newItem?.let { apiVideoMapper.mapToDomain(it) },
            duplicate = data.duplicate?.map { apiVideoMapper.mapToDomain(it).toVideoWithMark() } ?: emptyList(),
            insertItem = data.insertItem?.let { apiVideoMapper.mapToDomain(it).toVideoWithMark() }
        )
    }

    override suspend fun requestResetParseVideo(id: Long): Boolean {
        val data = api.resetParseVideo(IdBody(id))
        // A null data field is treated as false, the same as an explicit failure.
        return data.data ?: false
    }

    override suspend fun insertVideo(data: EditorVideo, crew: List<VideoCrew>): VideoWithMark {
        val videoBody = data.run {
            CreateVideoBody(
                0,
                type.code,
                title,
                avatar,
                country,
                language,
                originalName,
                alias,
                duration,
                publishTime,
                releaseDate.toString(),
                desc,
                episodes,
                season,
                sourceName,
                sourceUrl,
                collectionId,
                crew = crew.map { it.toApiCrew() },
                genre = data.genre.map { ApiGenre(it.id, it.name, "") },
                tmdb = data.tmdb,
                tmdbSeason = data.tmdbSeason,
                isManual = data.isManual,
                platformRating = data.platformRating.apiCode,
            )
        }
        // A response with success false throws InvalidResponseException before the body is read,
        // so no partial video is returned.
        val response = api.insertVideo(model = videoBody)
        if (!response.success) {
            throw InvalidResponseException()
        }
        // The server's copy of the new video is returned, carrying the id it assigned.
        return apiVideoMapper.mapToDomain(response.body).toVideoWithMark()
    }

    /**
     * Returns the Long body the server sends back on success; throws InvalidResponseException
     * otherwise.
     */
    override suspend fun updateVideo(data: EditorVideo, crew: List<VideoCrew>): Long {
        val videoBody = data.run {
            CreateVideoBody(
                id,
                type.code,
                title,
                avatar,
                country,
                language,
                originalName,
                alias,
                duration,
                publishTime,
                releaseDate.toString(),
                desc,
                episodes,
                season,
                sourceName,
                sourceUrl,
                collectionId,
                crew = crew.map { it.toApiCrew() },
                genre = emptyList(),
                tmdb = data.tmdb,
                tmdbSeason = data.tmdbSeason,
                isManual = data.isManual,
                platformRating = data.platformRating.apiCode,
            )
        }
        // Same failure rule as insertVideo: success false throws before the body is read.
        val response = api.updateVideo(model = videoBody)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body
    }

}
