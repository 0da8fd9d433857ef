package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddVideoBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteVideoBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSeriesMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class VideoManager @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiSeriesMapper: ApiSeriesMapper
) : VideoRepository {
    override suspend fun requestInsertSeries(
        data: Series,
        videoId: Long  //first video must provide
    ): Series {
        val response = api.insertSeries(
            SeriesBody(
                id = 0L,
                name = data.name,
                avatar = data.avatar,
                desc = data.desc,
                type = data.type.code,
                videoId = videoId
            )
        )
        // A failed response throws InvalidResponseException instead of returning a partial series,
        // and nothing is written to the cache.
        return if(response.success) {
            apiSeriesMapper.mapToDomain(response.body).also {
                // The new series is cached already linked to the video it was created from, so the
                // local view matches the server without a refetch.
                cache.storeNewSeries(CachedSeries.fromDomain(it), listOf(videoId))
            }
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestUpdateSeries(data: Series): Series {
        val response = api.updateSeries(
            SeriesBody(
                id = data.id,
                name = data.name,
                avatar = data.avatar,
                desc = data.desc,
                type = data.type.code,
                videoId = 0L
            )
        )
        return if(response.success) {
            apiSeriesMapper.mapToDomain(response.body).also {
                // An empty list stores the updated series fields without adding any video links to
                // it.
                cache.storeNewSeries(CachedSeries.fromDomain(it), emptyList())
            }
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestSeriesDeleteVideo(seriesId: Long, videoId: Long) {
        api.seriesDeleteVideo(
            SeriesDeleteVideoBody(seriesId, videoId)
        )
        // The cache is updated only after the API call returns; if the call throws, the local data
        // is left unchanged.
        cache.seriesDeleteVideo(seriesId, listOf(videoId))
    }

    override suspend fun requestSeriesAddVideo(seriesId: Long, videoId: List<Long>) {
        api.seriesAddVideo(
            SeriesAddVideoBody(seriesId, videoId)
        )
        cache.seriesAddVideo(seriesId, videoId)
    }

    override suspend fun requestSeriesOfVideo(videoId: Long): Series? {
        // A null data means the video belongs to no series; the early return inside also skips the
        // cache clearing below, which only runs on that null path.
        api.getSeriesOfVideo(videoId).data?.also {
            return apiSeriesMapper.mapToDomain(it).also { series ->
                cache.storeNewSeries(CachedSeries.fromDomain(series), listOf(videoId))
            }
        }
        //series not found, clear cache
        cache.clearVideoFromAllSeries(videoId)
        return null
    }

    override suspend fun requestSearchValidVideosForSeries(query: String): List<Video> {
        // A missing data field yields an empty list rather than null, so callers need no null
        // check.
        return api.searchValidVideosForSeries(query).data?.map {
            apiVideoMapper.mapToDomain(it).video
        } ?: emptyList()
    }

    override suspend fun requestSearchSeries(query: String): List<Series> {
        return api.searchSeries(QueryBody(query)).data?.map {
            apiSeriesMapper.mapToDomain(it)
        } ?: listOf()
    }
}
