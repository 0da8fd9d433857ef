package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMarkMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiWatchingTimeMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoField

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoManager(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val crewStatusManager: CrewStatusManager,
    private val exceptionHandler: ApiExceptionHandler,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiVideoMarkMapper: ApiVideoMarkMapper,
    private val apiWatchingTimeMapper: ApiWatchingTimeMapper,
    private val userManager: UserManager,
    private val cachedVideoMarkMapper: CachedVideoMarkMapper,
    private val cachedWatchingTimeMapper: CachedWatchingTimeMapper,
) : VideoRepository {
    override fun getVideoListOfCrew(
        crewId: Long,
        filterMe: Boolean
    ): Flow<List<VideoWithMark>> {
        // distinctUntilChanged drops repeat emissions of an equal list before mapping, so domain
        // objects are rebuilt only when the cached rows change; results are scoped to the current
        // user id.
        return cache.getVideoListOfCrew(uid = getUid(), crewId = crewId, filterMe = filterMe)
            .distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun storeVideoListOfCrew(
        crewId: Long,
        videos: List<VideoWithMark>,
        needReset: Boolean
    ) {
        // Unlike the watching-time and completed-list stores, this write passes no user id.
        return cache.storeVideoListOfCrew(
            crewId = crewId,
            list = videos.map { CachedVideoWithMark.fromDomain(it) },
            needReset = needReset
        )
    }

    override suspend fun requestFollowCrew(crewId: Long, follow: Boolean) {
        // The empty list is sent as the third FollowBody argument on every follow or unfollow.
        api.followCrew(body = FollowBody(crewId, follow, emptyList()))
    }

    override suspend fun requestWatchingTimeList(videoId: Long): List<WatchingTime> {
        val response = api.getWatchingTimeList(
            body = IdBody(id = videoId)
        )
        // A failed response gives an empty list instead of throwing, so callers cannot tell
        // failure from a video with no records.
        return if (response.success) {
            response.body.map { apiWatchingTimeMapper.mapToDomain(it) }
        } else {
            emptyList()
        }
    }

    override suspend fun requestDeleteWatchingTime(id: Long, videoId: Long): VideoMark {
        val response =
            api.deleteWatchingTime(
                body = IdAndResourceIdBody(
                    id = id,
                    resourceId = videoId
                )
            )
        // Deletion returns the updated video mark from the server so the caller can refresh it
        // without another request.
        if (!response.success) throw InvalidResponseException()
        else return apiVideoMarkMapper.mapToDomain(response.body)
    }

    override suspend fun requestInsertWatchingTime(
        videoId: Long,
        data: WatchingTime,
        endDateAt: LocalDate,
        sync: Boolean
    ): Pair<WatchingTime, VideoMark?> {
        // Start and end times are sent as minutes of the day
        val response = api.insertWatchingTime(
            body = WatchingTimeBody(
                data.id,
                videoId,
                data.dateAt.toString(),
                endDateAt.toString(),
                data.startTime.get(ChronoField.MINUTE_OF_DAY),
                data.endTime.get(ChronoField.MINUTE_OF_DAY),
                data.progressLabel,
                data.progressValue,
                data.completed,
                data.review,
                sync
            )
        )
        if (!response.success) throw InvalidResponseException()
        else {
            val (watchingTime, videoMark) = response.body
            // The body may be successful yet carry no watching time; that is treated as a bad
            // response, while a missing video mark is allowed and passed back as null.
            if (watchingTime == null) throw InvalidResponseException()
            return Pair(
                apiWatchingTimeMapper.mapToDomain(watchingTime),
                videoMark?.let { apiVideoMarkMapper.mapToDomain(it) }
            )
        }
    }

    override fun getWatchingTimeList(videoId: Long): Flow<List<WatchingTime>> {
        return cache.getWatchingTimeList(
            uid = getUid(),
            videoId = videoId
        ).distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun deleteWatchingTime(id: Long) {
        return cache.deleteWatchingTime(id)
    }

    override suspend fun storeWatchingTimeList(
        videoId: Long,
        items: List<WatchingTime>,
        needReset: Boolean
    ) {
        // needReset is passed through to the cache, which decides whether existing rows for this
        // video are cleared before the new list is written.
        return cache.storeWatchingTimeListOfVideo(
            uid = getUid(),
            videoId = videoId,
            list = items.map { CachedWatchingTime.fromDomain(it) },
            needReset = needReset
        )
    }

    override suspend fun updateVideoMarkStatusAndTime(videoId: Long, status: Status, time: Instant) {
        // The instant is stored as its ISO-8601 string, and the status as its numeric code.
        return cache.updateVideoMarkStatusAndTime(
            uid = getUid(),
            videoId = videoId,
            statusCode = status.code,
            time = time.toString()
        )
    }

    override suspend fun requestVideoSummarize(
        year: Int,
        month: Int
    ): List<WatchingTime> {
        // Unlike the other requests, no success flag is checked here; a null data field gives an
        // empty list rather than an exception.
        return api.getVideoDashboardSummarize(year, month)
            .data
            ?.map { wt -> apiWatchingTimeMapper.mapToDomain(wt) } ?: listOf()
    }

    override suspend fun requestCompletedVideoListOfUser(
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val resp = api.getCompletedVideosOfUser(body = PagingBody(page, limit))
        // Throws before the body is read, so paging data from a failed response is never mapped.
        if (!resp.success) throw InvalidResponseException()
        val (items, pagination) = resp.body
        return mapPaginatedVideo(items, pagination)
    }

    override fun getCompletedVideoListOfUser(): Flow<List<VideoWithMark>> {
        // Completed items are filtered by the video resource type code, so other resource types
        // kept in the same cache are excluded.
        return cache.getCompletedVideoListOfUser(getUid(), bizType = ResourceType.VIDEO.code)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    override suspend fun storeCompletedVideosOfUser(
        items: List<VideoWithMark>,
        needReset: Boolean
    ) {
        return cache.storeCompletedVideoListOfUser(
            uid = getUid(),
            bizType = ResourceType.VIDEO.code,
            list = items.map { CachedVideoWithMark.fromDomain(it) },
            needReset = needReset
        )
    }
}
