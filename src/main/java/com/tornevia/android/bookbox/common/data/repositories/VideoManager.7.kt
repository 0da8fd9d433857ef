package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.TypePagingBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiRecommendVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSeriesMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Network calls go through api and local reads through cache. The get methods return cache flows,
 * and some request methods also write their results to the cache.
 */
class VideoManager @Inject constructor(
    private val userManager: UserManager,
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiRecommendVideoMapper: ApiRecommendVideoMapper,
    private val apiSeriesMapper: ApiSeriesMapper,
) : VideoRepository {

    override suspend fun storeCompletedVideoId(videoId: Long, date: Instant) {
        // Instant.toString gives ISO-8601 UTC text, so the completion time is stored as a string
        // under the current user and the video resource type.
        cache.storeCompletedId(userId = getUid(), type = ResourceType.VIDEO.code, videoId = videoId, info = date.toString())
    }

    override suspend fun requestVideoListOfGenre(
        genreId: Long,
        filterMe: Boolean,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val apiResponse = api.getVideoListOfGenre(IdPagingBody(
            genreId, page, limit, filterMe = filterMe
        ))
        // Any response with success false throws before the body is read, so a failed call never
        // reaches the cache or the mappers.
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            mapPaginatedVideo(items, pagination)
        }
    }

    override suspend fun storeVideoListOfGenre(
        genreId: Long, videos: List<VideoWithMark>, needReset: Boolean
    ) {
        // The needReset flag is passed through unchanged; this class does not clear any cached
        // list itself.
        cache.storeVideoListOfGenre(
            genreId = genreId, videos = videos.map { CachedVideoWithMark.fromDomain(it) }, needReset = needReset
        )
    }

    override fun getVideoListOfGenre(
        genreId: Long, filterMe: Boolean
    ): Flow<List<VideoWithMark>> {
        // distinctUntilChanged runs before mapping, so an identical cache emission is dropped
        // without converting the list to domain objects again.
        return cache.getVideoListOfGenre(
            userId = getUid(), genreId = genreId, filterMe = filterMe
        ).distinctUntilChanged().map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestRecommendVideoList(
        page: Int, pageSize: Int
    ): PaginatedItems<RecommendVideo> {
        val apiResponse = api.getRecommendVideoList(page = page, limit = pageSize)
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            // Recommendations are only mapped and returned; they are never written to the cache,
            // so no flow observes them.
            PaginatedItems(
                items = items.orEmpty().map (apiRecommendVideoMapper::mapToDomain),
                pagination = apiPaginationMapper.mapToDomain(pagination)
            )
        }
    }

    override fun getSeriesList(type: VideoType): Flow<List<Series>> {
        return cache.getSeriesList(type.code).distinctUntilChanged().map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestSeriesList(
        type: VideoType, page: Int, limit: Int
    ): PaginatedItems<Series> {
        val apiResponse = api.getSeriesList(
            body = TypePagingBody(type.code, page, limit))
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            // A null item list becomes empty, and an empty page is still passed to
            // storeSeriesList.
            val items = items?.map { apiSeriesMapper.mapToDomain(it) }.orEmpty()
            // Each fetched page is cached before it is returned, so the getSeriesList flow
            // reflects the request without a separate store call.
            cache.storeSeriesList(
                type = type.code, series = items.map { CachedSeries.fromDomain(it) }
            )
            PaginatedItems(
                items = items,
                pagination = apiPaginationMapper.mapToDomain(pagination)
            )
        }
    }

    override suspend fun requestSeriesDetail(id: Long): Pair<Series, List<VideoWithMark>> {
        val apiResponse = api.getSeriesDetail(id)
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            // A successful response without a series is treated as a missing record, so nothing is
            // cached and callers get NotFoundException instead of an empty result.
            val series = apiSeriesMapper.mapToDomain(series ?: throw NotFoundException())
            val videos = videos.orEmpty().map {
                apiVideoMapper.mapToDomain(it)
            }
            // The series and its videos are written to the cache before returning, so observers of
            // getSeriesDetail and getVideoListOfSeries are updated by this same request.
            cache.storeSeriesDetail(CachedSeries.fromDomain(series),
                videos.map { CachedVideoWithMark.fromDomain(it.toVideoWithMark()) })
            series to videos.map { it.toVideoWithMark() }
        }
    }

    override fun getSeriesDetail(id: Long): Flow<Series?> {
        return cache.getSeries(id).distinctUntilChanged().map { it?.toDomain() }
    }

    override fun getVideoListOfSeries(id: Long): Flow<List<VideoWithMark>> {
        // The list is read for the current uid, so each user's marks come from the cache
        // separately.
        return cache.getVideoListOfSeries(userId = getUid(), seriesId = id)
            .distinctUntilChanged().map { list -> list.map { it.toDomain() } }
    }

    override fun getSeriesOfVideo(videoId: Long): Flow<Series?> {
        return cache.getSeriesOfVideo(videoId).distinctUntilChanged().map { it?.toDomain() }
    }
}
