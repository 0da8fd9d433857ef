/*
 * Connects a remote video API with a local VideoCache and converts between API, cache and domain
 * models. Methods named request… call the API, check response.success, map the body with one of
 * the injected mappers, and most of them pass any exception through handleApiError before
 * rethrowing it. The store, update, delete and get methods touch only the cache, usually keyed by
 * the current uid, which is read from preferences each time it is used. The Flow getters watch
 * cached rows, drop repeated equal emissions and map each row to a domain object. Callers pair a
 * request method with its matching store method to fetch data from the server and then persist it
 * locally.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.SetResourceLinkBody
import com.tornevia.android.bookbox.common.data.api.body.SetResourceTagBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.StatusTimelineBody
import com.tornevia.android.bookbox.common.data.api.body.TypePagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.VideoMarkBody
import com.tornevia.android.bookbox.common.data.api.model.ApiLink
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiDashboardMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiResourceStatisticsMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiStatusTimelineMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoCrewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMarkMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoWithTotalsMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideolistMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiWatchingTimeMapper
import com.tornevia.android.bookbox.common.data.cache.VideoCache
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoTag
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithTotals
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * All collaborators come in through constructor injection: the API client, the cache, preferences
 * and one mapper per API model type. Each mapper is used only to turn API responses into domain
 * objects.
 */
class VideoRepositoryImpl @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiVideoMarkMapper: ApiVideoMarkMapper,
    private val apiVideolistMapper: ApiVideolistMapper,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiVideoTagMapper: ApiVideoTagMapper,
    private val apiWatchingTimeMapper: ApiWatchingTimeMapper,
    private val apiResourceStatisticsMapper: ApiResourceStatisticsMapper,
    private val apiStatusTimelineMapper: ApiStatusTimelineMapper,
    private val apiDashboardMapper: ApiDashboardMapper,
    private val apiVideoWithTotalsMapper: ApiVideoWithTotalsMapper
): VideoRepository {

    /**
     * A getter rather than a stored value, so every use reads the uid again from preferences.
     * Cache reads and writes therefore follow a change of logged-in user without building a new
     * repository.
     */
    private val uid get() = preferences.getUid()

    /**
     * This method has no try/catch, so exceptions from the API call reach the caller unchanged,
     * and an UnauthorizedException here does not go through handleApiError.
     */
    override suspend fun parseVideoLink(link: String): VideoWithMark  {
        val body = ParseLinkBody(link)
        val response = api.parseVideoLink(body)
        if (!response.success)
            throw InvalidResponseException()
        // A successful response is taken to carry a body; a null body throws NullPointerException
        // from !!. The mapped detail is narrowed to VideoWithMark for the caller.
        return apiVideoMapper.mapToDomain(response.body!!).toVideoWithMark()
    }

    /**
     * Every editable field is copied into the body except id, which the server assigns. The video
     * the server returns is mapped back, so the caller gets the stored values rather than its own
     * input.
     */
    override suspend fun createVideo(data: EditorVideo): VideoWithMark  {
        try {
            val body = CreateVideoBody(
                title = data.title,
                avatar = data.avatar,
                country = data.country,
                language = data.language,
                originalName = data.originalName,
                alias = data.alias,
                duration = data.duration,
                publishTime = data.publishTime,
                desc = data.desc,
                episodes = data.episodes,
                season = data.season,
                director = data.director,
                writer = data.writer,
                cast = data.cast,
                production = data.production,
                sourceName = data.sourceName,
                sourceUrl = data.sourceUrl
            )
            val response = api.createVideo(body)
            if (!response.success)
                throw InvalidResponseException()
            return apiVideoMapper.mapToDomain(response.body!!).toVideoWithMark()
        } catch (e: Exception) {
            // handleApiError returns the same exception it receives, so this rethrows the original
            // type and stack trace after any side effect on preferences.
            throw handleApiError(e)
        }
    }

    /**
     * Unlike createVideo, the body includes data.id so the server knows which video to change. The
     * result is only the response body converted to Long, not a mapped video.
     */
    override suspend fun updateVideo(data: EditorVideo): Long {
        try {
            val body = UpdateVideoBody(
                id = data.id,
                title = data.title,
                avatar = data.avatar,
                country = data.country,
                language = data.language,
                originalName = data.originalName,
                alias = data.alias,
                duration = data.duration,
                publishTime = data.publishTime,
                desc = data.desc,
                episodes = data.episodes,
                season = data.season,
                director = data.director,
                writer = data.writer,
                cast = data.cast,
                production = data.production,
                sourceName = data.sourceName,
                sourceUrl = data.sourceUrl
            )
            val response = api.updateVideo(body)
            if (!response.success)
                throw InvalidResponseException()
            return response.body!!.toLong()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The query is sent with page and limit but without a sort value, unlike requestUserTagVideos,
     * which also passes sort.apiValue.
     */
    override suspend fun requestSearchUserFollowedVideo(query: String, page: Int, limit: Int): PaginatedVideo {
        try {
            val body = QueryPagingBody(query, page, limit)
            val response = api.searchUserFollowedVideos(body)
            if (!response.success)
                throw InvalidResponseException()
            // The body destructures into a nullable item list and a pagination object;
            // mapPaginatedVideo turns a null list into an empty one.
            val (items, pagination) = response.body!!
            return mapPaginatedVideo(items, pagination)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * distinctUntilChanged sits before the map, so an equal list emitted again by the cache is
     * neither mapped again nor delivered again to collectors.
     */
    override fun getUserFollowedVideo(status: Status, sort: Sort): Flow<List<VideoWithMark>> {
        return cache.getUserFollowedVieos(uid, status, sort).distinctUntilChanged()
            .map { videos -> videos.map { it.toDomain() } }
    }

    override suspend fun requestUserFollowedVideo(status: Status, sort: Sort, page: Int, limit: Int): PaginatedVideo {
        try {
            // Status and Sort are sent as their API forms (code and apiValue), not as enum names.
            val body = StatusListBody(status.code, page, limit, sort.apiValue)
            val response = api.getUserFollowedVideos(body)
            if (!response.success)
                throw InvalidResponseException()
            val (items, pagination) = response.body!!
            return mapPaginatedVideo(items, pagination)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Meant to receive the items of a requestUserFollowedVideo page; needReset is passed through
     * to the cache unchanged.
     */
    override suspend fun storeUserFollowedVideos(videos: List<VideoWithMark>, needReset: Boolean) {
        cache.storeUserFollowedVideos(videos.map { CachedVideoWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestUserVideoTagSquare(page: Int, limit: Int): PaginatedItems<VideoTag> {
        try {
            val body = PagingBody(page, limit)
            val response = api.getUserVideoTagSquare(body)
            if (!response.success)
                throw InvalidResponseException()
            val (items, pagination) = response.body!!
            // A null item list becomes an empty list through ?.map followed by orEmpty(). The
            // pagination is still mapped, so the caller keeps the page metadata even when there
            // are no tags.
            return PaginatedItems(
                items = items?.map { apiVideoTagMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(pagination)
            )
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Filters followed crew by type.code, for example one VideoCrewType at a time. Here null items
     * are handled with orEmpty() before map, which has the same effect as the form in
     * requestUserVideoTagSquare.
     */
    override suspend fun requestUserFollowedCrew(type: VideoCrewType,  page: Int, limit: Int): PaginatedItems<VideoCrew> {
        try {
            val body = TypePagingBody(type.code, page, limit)
            val response = api.getUserFollowedCrew(body)
            if (!response.success)
                throw InvalidResponseException()
            val (items, pagination) = response.body!!
            return PaginatedItems(
                items = items.orEmpty().map { apiVideoCrewMapper.mapToDomain(it) },
                pagination = apiPaginationMapper.mapToDomain(pagination)
            )
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Changes only the cache for the current uid; the server-side follow state is changed
     * separately through requestFollowVideo.
     */
    override suspend fun deleteVideoMark(videoId: Long) {
        cache.deleteVideoMark(uid, videoId)
    }

    /**
     * Returns the mark the server reports after the follow or unfollow, so callers can store it
     * with storeVideoMark.
     */
    override suspend fun requestFollowVideo(videoId: Long, follow: Boolean): VideoMark {
        try {
            val body = FollowBody(videoId, follow)
            val response = api.followVideo(body)
            if (!response.success)
                throw InvalidResponseException()
            return apiVideoMarkMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The status goes out as status.code, and the progress fields are copied as they are. The
     * response is not inspected, so only exceptions thrown by the call reach the caller.
     */
    override suspend fun requestUpdateVideoMark(data: VideoMark) {
        try {
            val body = VideoMarkBody(
                videoId = data.videoId,
                status = data.status.code,
                rating = data.rating,
                review = data.review,
                progressEpisodes = data.progressEpisodes,
                progressCustom = data.progressCustom,
                progressCustomPercent = data.progressCustomPercent
            )
            api.updateVideoMark(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeVideoMark(data: VideoMark) {
        cache.storeVideoMark(CachedUserFollowedVideo.fromDomain(data))
    }

    /**
     * Emits null while no mark is cached for this uid and video. Unlike the list getters, repeated
     * equal emissions are not filtered.
     */
    override fun getVideoMark(videoId: Long): Flow<VideoMark?> {
        return cache.getVideoMark(uid, videoId).map { it?.toDomain() }
    }

    /**
     * Like requestUpdateVideoMark, the response is ignored and only thrown exceptions are
     * reported.
     */
    override suspend fun requestSetVideoTag(videoId: Long, tags: List<String>) {
        try {
            val body = SetResourceTagBody(videoId, tags)
            api.setVideoTag(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Each tag string becomes its own cache row that carries the uid and the videoId. For example,
     * tags ["a","b"] on video 5 become two CachedVideoTag rows, both with videoId 5.
     */
    override suspend fun updateUserVideoTags(videoId: Long, tags: List<String>) {
        cache.updateUserVideoTags(uid, videoId,
            tags.map { CachedVideoTag(title = it, uid = uid, videoId = videoId)}
        )
    }

    override suspend fun requestSetVideoLink(videoId: Long, links: List<Link>) {
        try {
            // Domain links are converted field by field into ApiLink(name, url) before sending.
            val body = SetResourceLinkBody(videoId, links.map { ApiLink(it.name, it.url) })
            api.setVideoLink(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun updateVideoLinks(videoId: Long, links: List<Link>) {
        // The links are first converted by DataHelper.storeLinks into the form the cache update
        // takes; unlike the tag update, no uid is involved.
        cache.updateVideoLinks(videoId, DataHelper.storeLinks(links))
    }

    /**
     * Reads only the cache and returns null when no detail is stored for this id; nothing is
     * fetched from the network.
     */
    override suspend fun getVideo(id: Long): VideoWithDetails? {
        return cache.getVideoDetail(id)?.toVideoDetail()
    }

    override suspend fun storeVideoDetail(data: VideoWithDetails) {
        cache.storeVideoDetail(CachedVideoAggregate.fromDomain(data))
    }

    /**
     * Returns the full mapped VideoWithDetails, which can then be persisted with storeVideoDetail.
     */
    override suspend fun requestVideoDetail(id: Long): VideoWithDetails {
        try {
            val response = api.getVideoDetail(id)
            if (!response.success)
                throw InvalidResponseException()
            return apiVideoMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Uses a different endpoint from requestVideoDetail but the same mapper and return type.
     */
    override suspend fun requestVideoSimpleDetail(id: Long): VideoWithDetails {
        try {
            val response = api.getVideoSimpleDetail(id)
            if (!response.success)
                throw InvalidResponseException()
            return apiVideoMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The response is ignored; pair this with deleteVideo to drop the local copy as well.
     */
    override suspend fun requestDeleteVideo(id: Long) {
        try {
            val body = IdBody(id)
            api.deleteVideo(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteVideo(id: Long) {
        cache.deleteVideo(uid, id)
    }

    /**
     * A response without success yields an empty list instead of an exception.
     * requestWatchingTimeList and requestVideoStatusTimelineList follow the same rule.
     */
    override suspend fun requestCollectionsContainVideo(videoId: Long): List<Videolist> {
        try {
            val body = IdBody(videoId)
            val response = api.getVideolistContainVideo(body)
            return if (response.success)
                response.body!!.map { apiVideolistMapper.mapToDomain(it) }
            else emptyList()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeCollectionsContainVideo(videoId: Long, collections: List<Videolist>) {
        cache.storeCollectionsContainVideo(
            videoId = videoId,
            videolists = collections.map { CachedVideolist.fromDomain(it) }
        )
    }

    /**
     * Status and sort filter the cached rows, while requestUserTagVideos sends only the tag and
     * sort to the server.
     */
    override fun getUserTagVideos(tag: String, status: Status, sort: Sort): Flow<List<VideoWithMark>> {
        return cache.getUserTagVideos(uid, tag, status, sort)
            .distinctUntilChanged()
            .map { videos -> videos.map { it.toDomain() } }
    }

    override suspend fun requestUserTagVideos(tag: String, sort: Sort, page: Int, limit: Int): PaginatedVideo {
        try {
            val body = QueryPagingBody(tag, page, limit, sort.apiValue)
            val response = api.getUserTagVideos(body)
            if (!response.success)
                throw InvalidResponseException()
            val (items, pagination ) = response.body!!
            return mapPaginatedVideo(items, pagination)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The books parameter holds videos despite its name; it is converted to cache rows for this
     * uid and tag.
     */
    override suspend fun storeUserTagVideos(tag: String, books: List<VideoWithMark>, needReset: Boolean) {
        cache.storeUserTagVideos(uid, tag, books.map { CachedVideoWithMark.fromDomain(it) }, needReset)
    }

    /**
     * The crew id is wrapped in IdBody, the same body type used for video ids elsewhere in this
     * class.
     */
    override suspend fun requestCrewDetail(crewId: Long): VideoCrew {
        try {
            val response = api.getCrewDetail(IdBody(crewId))
            if (!response.success)
                throw InvalidResponseException()
            return apiVideoCrewMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The result is the follow value that was requested, not a value read from the server, because
     * the response is ignored.
     */
    override suspend fun requestFollowCrew(crewId: Long, follow: Boolean): Boolean {
        try {
            api.followCrew(FollowBody(crewId, follow))
            return follow
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The page of videos for one crew member is mapped with the same helper as the other paginated
     * video lists.
     */
    override suspend fun requestCrewVideos(crewId: Long, page: Int, limit: Int): PaginatedVideo {
        try {
            val body = IdPagingBody(crewId, page, limit)
            val response = api.getCrewVideos(body)
            if (!response.success) throw InvalidResponseException()
            val (items, pagination) = response.body!!
            return mapPaginatedVideo(items, pagination)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Stored under crewId alone, without uid, matching getCrewVideos, which also reads by crewId
     * only.
     */
    override suspend fun storeCrewVideos(crewId: Long, books: List<VideoWithMark>, needReset: Boolean) {
        cache.storeCrewVideos(crewId, books.map { CachedVideoWithMark.fromDomain(it) }, needReset)
    }

    override fun getCrewVideos(crewId: Long): Flow<List<VideoWithMark>> {
        return cache.getCrewVideos(crewId)
            .distinctUntilChanged()
            .map { videos -> videos.map { it.toDomain() } }
    }

    /**
     * Each entry returned by the server is mapped with apiWatchingTimeMapper.
     */
    override suspend fun requestWatchingTimeList(videoId: Long): List<WatchingTime> {
        try {
            val body = IdBody(videoId)
            val response = api.getWatchingTimeList(body)
            return if (response.success) response.body!!.map { apiWatchingTimeMapper.mapToDomain(it) }
            else emptyList()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestDeleteWatchingTime(id: Long) {
        try {
            api.deleteWatchingTime(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * dateAt is sent as its toString() form. Start and end times are sent as minutes since
     * midnight, so 13:45 becomes 13×60+45 = 825 and any seconds are dropped.
     */
    override suspend fun requestInsertWatchingTime(data: WatchingTime): WatchingTime {
        try {
            val body = ReadingTimeBody(
                videoId = data.videoId,
                dateAt = data.dateAt.toString(),
                startTime = data.startTime[ChronoField.MINUTE_OF_DAY],
                endTime = data.endTime[ChronoField.MINUTE_OF_DAY]
            )
            val response = api.insertWatchingTime(body)
            if (!response.success)
                throw InvalidResponseException()
            // The created entry is mapped from the server reply, so it carries whatever the server
            // assigned, such as an id for later requestDeleteWatchingTime calls.
            return apiWatchingTimeMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Fails with InvalidResponseException when success is false, unlike the list requests, which
     * return empty lists.
     */
    override suspend fun requestVideoStatistics(videoId: Long): ResourceStatistics {
        try {
            val response = api.getVideoStatistics(IdBody(videoId))
            if (!response.success)
                throw InvalidResponseException()
            return apiResourceStatisticsMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestVideoStatusTimelineList(videoId: Long): List<StatusTimeline> {
        try {
            val response = api.getVideoStatusTimelineList(IdBody(videoId))
            return if (response.success) response.body!!.map { apiStatusTimelineMapper.mapToDomain(it) }
            else emptyList()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestDeleteVideoStatusTimeline(id: Long) {
        try {
            api.deleteVideoStatusTimeline(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * created is a zone-less local time. It is placed in the device's default zone and formatted
     * with ISO_INSTANT, which writes it in UTC with a trailing Z; at UTC+2 a local 10:00 is sent
     * as 08:00Z. The sync flag is forwarded as syncBookmarkStatus.
     */
    override suspend fun requestInsertVideoStatusTimeline(videoId: Long, status: Status, created: LocalDateTime, sync: Boolean): StatusTimeline {
        try {
            val response = api.insertVideoStatusTimeline(StatusTimelineBody(
                videoId = videoId,
                timelineStatus = status.code,
                created = created.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_INSTANT),
                syncBookmarkStatus = sync
            ))
            if (!response.success) throw InvalidResponseException()
            return apiStatusTimelineMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Unlike requestInsertVideoStatusTimeline, the time is stored as LocalDateTime.toString(), an
     * ISO local form with no zone or offset.
     */
    override suspend fun updateVideoMarkStatusAndTime(videoId: Long, status: Status, time: LocalDateTime) {
        cache.updateVideoMarkStatusAndTime(uid, videoId, status.code, time.toString())
    }

    /**
     * The dashboard has no parameters; the server decides whose data it returns.
     */
    override suspend fun requestVideoDashboard(): Dashboard {
        try {
            val response = api.getVideoDashboard()
            if (!response.success)
                throw InvalidResponseException()
            return apiDashboardMapper.mapToDomain(response.body!!)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The first element of the Pair is the platform ranking and the second is the database
     * ranking. A null list on either side becomes an empty list, so one missing ranking does not
     * hide the other.
     */
    override suspend fun requestVideoDashboardRank(): Pair<List<VideoWithTotals>, List<VideoWithTotals>> {
        try {
            val response = api.getVideoDashboardRank()
            if (!response.success)
                throw InvalidResponseException()
            val (platformRating, databaseRating) = response.body!!
            return Pair(
                (platformRating ?: emptyList()).map { apiVideoWithTotalsMapper.mapToDomain(it) },
                (databaseRating ?: emptyList()).map { apiVideoWithTotalsMapper.mapToDomain(it) }
            )
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Cache-only and keyed by video id alone; the rating string is stored as given.
     */
    override suspend fun updateVideoPlatformRating(id: Long, rating: String) {
        cache.updateVideoPlatformRating(id, rating)
    }

    /**
     * A response without success raises NoDataException here, while the other paginated requests
     * raise InvalidResponseException.
     */
    override suspend fun requestSearchVideos(query: String, page: Int, limit: Int): PaginatedVideo {
        try {
            val body = QueryPagingBody(query, page, limit)
            val response = api.searchVideos(body)
            if (!response.success)
                throw NoDataException()
            val (items, pagination) = response.body!!
            return mapPaginatedVideo(items, pagination)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    // An unauthorized error clears the token and flags that a new login is needed.
    private suspend fun handleApiError(error: Exception): Exception {
        // Only UnauthorizedException has a branch; every other exception passes through without
        // side effects.
        when (error) {
            is UnauthorizedException -> {
                preferences.apply {
                    putToken("")
                    putLoginFlag(true)
                }
            }
        }
        // The same instance is returned so that callers can write throw handleApiError(e) and keep
        // the original exception.
        return error
    }

    /**
     * Maps each ApiVideo to a detail and narrows it to VideoWithMark. A null item list gives an
     * empty items list, while the pagination is always mapped, so a last or empty page still
     * reports its paging state.
     */
    private fun mapPaginatedVideo(
        apiItems: List<ApiVideo>?,
        apiPagination: ApiPagination
    ): PaginatedVideo {
        return PaginatedVideo(
            items = apiItems?.map { apiVideoMapper.mapToDomain(it).toVideoWithMark() }.orEmpty(),
            pagination = apiPaginationMapper.mapToDomain(apiPagination)
        )
    }

}
