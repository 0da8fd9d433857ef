/*
 * Implements the video repository by pairing remote calls with local cache access. Methods named
 * request* call VideoApi, or CommonApi for batch tagging. Most of them check the response's
 * success flag and convert API models to domain models through the injected mappers. Methods named
 * get* expose cache flows, which mostly pass through distinctUntilChanged and are then mapped to
 * domain types. Methods named store*, delete* and update* convert domain objects to cached models
 * and write them. In the usual order a caller fetches with a request method and persists the
 * result with the matching store method, though the series methods, requestBatchUpdateTag and
 * requestVideoEpisodeListByDate write to the cache themselves.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.UpsertEpisodeBody
import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodeItem
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddVideoBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteVideoBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.TypePagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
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
import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoPublicData
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoField
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Network calls go through api and commonApi, and cached rows are keyed by getUid(), so one device
 * can hold separate data for each user.
 * Network calls go through api and local reads through cache. The get methods return cache flows,
 * and some request methods also write their results to the cache.
 */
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
    /**
     * A function rather than a stored property, so preferences is asked again on every call. Each
     * cache query or write therefore uses whatever uid preferences holds at that moment, not one
     * fixed when the manager was built.
     */
    private fun getUid() = preferences.getUid()

    /**
     * There is no success check. A null data field is turned into 0, so callers see 0 both when
     * the server reports 0 and when it sends nothing back.
     */
    override suspend fun requestCheckVideoExist(title: String, sourceUrl: String): Long {
        return api.checkVideoExist(title, sourceUrl).data ?: 0L
    }

    /**
     * Fails with InvalidResponseException when success is false. Absent parts of the body are
     * tolerated: newItem and insertItem stay null and conflictItems becomes an empty list. newItem
     * keeps the full mapped detail, while conflict and insert items are narrowed to VideoWithMark
     * through toVideoWithMark().
     */
    override suspend fun parseVideoLink(link: String, collectionId: List<Long>): ParseVideoLinkResult {
        val response = api.parseVideoLink(ParseLinkBody(link, collectionId))
        if (!response.success) {
            throw InvalidResponseException()
        }
        val data = response.body
        return ParseVideoLinkResult(
            newItem = data.newItem?.let { apiVideoMapper.mapToDomain(it) },
            conflictItems = data.conflictItems?.map { apiVideoMapper.mapToDomain(it).toVideoWithMark() } ?: emptyList(),
            insertItem = data.insertItem?.let { apiVideoMapper.mapToDomain(it).toVideoWithMark() }
        )
    }

    /**
     * No success check here; a null data field is reported as false.
     */
    override suspend fun requestResetParseVideo(id: Long): Boolean {
        val data = api.resetParseVideo(IdBody(id))
        return data.data ?: false
    }

    /**
     * Builds the create body with id 0 and sends the fifth positional field as an empty string.
     * Each genre is sent with an empty third field, and releaseDate goes through toString(). Crew
     * entries go through toApiCrew(), and platformRating is sent as its apiCode.
     */
    override suspend fun insertVideo(data: EditorVideo, crew: List<VideoCrew>): VideoWithMark {
        val videoBody = data.run {
            CreateVideoBody(
                0,
                type.code,
                title,
                avatar,
                "",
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
                tmdbSeasonNumber = data.tmdbSeason,
                isManual = data.isManual,
                platformRating = data.platformRating.apiCode,
            )
        }
        // Both a false success flag and a null body end in InvalidResponseException, so a returned
        // VideoWithMark always comes from a server-supplied body.
        val response = api.insertVideo(body = videoBody)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return apiVideoMapper.mapToDomain(response.body ?: throw InvalidResponseException()).toVideoWithMark()
    }

    /**
     * Builds the same body as insertVideo, but with the video's own id and an empty genre list, so
     * genre values from the editor are not sent on update. The result is the Long carried in the
     * response body.
     */
    override suspend fun updateVideo(data: EditorVideo, crew: List<VideoCrew>): Long {
        val videoBody = data.run {
            CreateVideoBody(
                id,
                type.code,
                title,
                avatar,
                "",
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
                tmdbSeasonNumber = data.tmdbSeason,
                isManual = data.isManual,
                platformRating = data.platformRating.apiCode,
            )
        }
        val response = api.updateVideo(body = videoBody)
        if (!response.success) {
            throw InvalidResponseException()
        }
        // A successful response whose body is null is still treated as invalid and throws.
        return response.body ?: throw InvalidResponseException()
    }

    /**
     * Sends only the public fields of a video. The country list is joined with commas, so ["US",
     * "GB"] becomes "US,GB". Genres carry null as their third field, where insertVideo uses "".
     * The call's result is discarded, and the cache is not touched.
     */
    override suspend fun updateVideoPublicData(data: VideoPublicData) {
        api.updateVideoPublicData(
            VideoPublicDataBody(
                data.id,
                data.title,
                data.avatar,
                "",
                "",
                data.releaseDate,
                data.episode,
                data.desc,
                data.country.joinToString(","),
                false,
                data.type.code,
                data.genre.map { ApiGenre(it.id, it.name, null) },
                data.tmdb,
                data.crew.map { it.toApiCrew() }
            )
        )
    }

    /**
     * Converts each item to its cached form and writes it without a uid, unlike
     * storeUserMarkedVideoList, which scopes its rows to the current user.
     */
    override suspend fun storeVideoList(items: List<VideoWithMark>) =
        cache.storeVideos(items.map { CachedVideoWithMark.fromDomain(it) }, false)

    /**
     * The search target is sent by its code together with the query and paging values. A failed
     * response throws InvalidResponseException. Otherwise the body is split into items and
     * pagination and handed to mapPaginatedVideo, which turns a null item list into an empty one.
     */
    override suspend fun requestSearchUserFollowedVideo(
        target: MySearchTarget,
        query: String,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val response = api
            .searchUserFollowedVideos(
                QueryMineBody(target.code, query, page, limit)
            )
        if (response.success) {
            val (apiVideos, apiPagination) = response.body
            return mapPaginatedVideo(apiVideos, apiPagination)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * No success check. A null data list becomes an empty result, so a failed search and an empty
     * search look the same to callers.
     */
    override suspend fun requestSearchCrew(query: String): List<VideoCrew> {
        val response = api.searchCrew(QueryBody(query))
        val apiCrews = response.data ?: emptyList()
        return apiCrews.map { apiVideoCrewMapper.mapToDomain(it) }
    }

    /**
     * The uid is read once, when this flow is built, so a flow that is already being collected
     * keeps the user it started with. distinctUntilChanged sits before the mapping, so repeated
     * equal cache lists are neither remapped nor re-emitted.
     */
    override fun getUserMarkedVideoList(filter: VideoFilter): Flow<List<VideoWithMark>> =
        cache.getVideoListOfUserMarked(getUid(), filter)
            .distinctUntilChanged()
            .map {
                it.map { cachedVideoWithMark ->
                    cachedVideoWithMark.toVideoWithMark()
                }
            }


    /**
     * Ratings are sent as a two-element range with each bound divided by 10, so a filter of 80 to
     * 100 is sent as [8, 10]. A null type is sent as -1. Sort is sent through getApiValue(), and
     * the other filter fields are passed through unchanged.
     */
    override suspend fun requestUserMarkedVideoList(
        filter: VideoFilter,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val response = api.getUserFollowedVideos(
            StatusListBody(
                status = filter.status.code,
                sort = filter.sort.getApiValue(),
                rating = listOf(filter.minRating / 10, filter.maxRating / 10),
                type = filter.type?.code ?: -1,
                genreId = filter.genreId,
                country = filter.country,
                tag = filter.tag,
                publishYear = filter.publishYear,
                monthRange = filter.monthRange,
                page = page, limit = limit
            )
        )
        if (response.success) {
            val (apiItems, apiPagination) = response.body
            return mapPaginatedVideo(apiItems, apiPagination)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Stores the list under the current uid and the given status. needReset is forwarded as is, so
     * it is the cache that decides whether earlier rows for that status are replaced or appended
     * to.
     */
    override suspend fun storeUserMarkedVideoList(
        status: Status,
        videos: List<VideoWithMark>,
        needReset: Boolean
    ) = cache.storeUserVideoMarkList(
        getUid(),
        status,
        videos.map { CachedVideoWithMark.fromDomain(it) },
        needReset
    )

    /**
     * A null tag list in a successful response becomes an empty list. Pagination is mapped on its
     * own, so paging data still reaches the caller when there are no items.
     */
    override suspend fun requestUserVideoTagSquare(page: Int, limit: Int): PaginatedItems<CommonTag> {
        val response = api.getUserVideoTagSquare(PagingBody(page, limit))
        if (response.success) {
            val (apiItems, apiPagination) = response.body
            return PaginatedItems(
                items = apiItems?.map { apiTagMapper.mapToDomain(it) } ?: emptyList(),
                pagination = apiPaginationMapper.mapToDomain(apiPagination)
            )
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Tag square rows are written without a uid, unlike the per-video tags stored by
     * updateVideoMark and requestBatchUpdateTag.
     */
    override suspend fun storeUserVideoTagSquare(
        items: List<CommonTag>,
        needReset: Boolean
    ) = cache.storeTagSquareList(items.map { CachedVideoTagSquare.fromDomain(it) }, needReset)

    override fun getTagSquareList(): Flow<List<CommonTag>> =
        cache.getTagSquareList()
            .distinctUntilChanged()
            .map { it.map { cachedTag -> cachedTag.toDomain() } }

    override fun getCrewSquare(): Flow<List<VideoCrew>> =
        cache.getCrewSquareList().distinctUntilChanged().map { list -> list.map { it.toDomain() } }

    override fun getVideoExcerptSquareList(): Flow<List<CommonSquareGroup>> =
        cache.getVideoExcerptSquareList().distinctUntilChanged().map { list -> list.map { it.toDomain() } }

    /**
     * The success branch returns early. Every other path falls through to the throw after the if
     * block, so there is no silent empty result.
     */
    override suspend fun requestUserCrewSquare(
        page: Int,
        limit: Int
    ): PaginatedItems<VideoCrew> {
        val resp = api.getUserCrewSquare(PagingBody(page, limit))
        if (resp.success) {
            return PaginatedItems(
                resp.body.items?.map { apiVideoCrewMapper.mapToDomain(it) } ?: emptyList(),
                apiPaginationMapper.mapToDomain(resp.body.paging)
            )
        }
        throw InvalidResponseException()
    }

    /**
     * Converts each crew member to its square row. needReset is forwarded to the cache unchanged.
     */
    override suspend fun storeUserCrewSquare(items: List<VideoCrew>, needReset: Boolean) {
        cache.storeCrewSquareList(items.map { CachedCrewSquare.fromDomain(it) }, needReset)
    }

    /**
     * Removes crew members from the local square only. No server request is made.
     */
    override suspend fun deleteUserCrewFromSquare(crewId: List<Long>) {
        cache.deleteCrewFromSquare(crewId)
    }

    /**
     * Works like requestUserCrewSquare. A null group list becomes empty, and a failed response
     * throws after the if block.
     */
    override suspend fun requestVideoExcerptSquareList(
        page: Int,
        limit: Int
    ): PaginatedItems<CommonSquareGroup> {
        val resp = api.getUserVideoExcerptSquare(PagingBody(page, limit))
        if (resp.success) {
            return PaginatedItems(
                resp.body.items?.map { apiCommonSquareGroupMapper.mapToDomain(it) } ?: emptyList(),
                apiPaginationMapper.mapToDomain(resp.body.paging)
            )
        }
        throw InvalidResponseException()
    }

    /**
     * Converts each group to its cached square form. needReset is forwarded unchanged.
     */
    override suspend fun storeVideoExcerptSquare(
        items: List<CommonSquareGroup>,
        needReset: Boolean
    ) {
        cache.storeVideoExcerptSquareList(
            items.map { CachedVideoExcerptSquare.fromDomain(it) },
            needReset
        )
    }

    /**
     * Removes marks from the local cache for the current user only. The server-side removal is
     * done separately by requestUserDeleteVideoMark.
     */
    override suspend fun deleteVideoMarks(videoIds: List<Long>) {
        cache.deleteVideoMark(getUid(), videoIds)
    }

    /**
     * Sends the follow flag together with the target collection ids. On success it returns the
     * mark the server builds; on failure it throws.
     */
    override suspend fun requestMarkVideo(
        videoId: Long,
        follow: Boolean,
        collectionId: List<Long>
    ): VideoMark {
        val resp = api.followVideo(FollowBody(videoId, follow, collectionId))
        if (resp.success) {
            return apiVideoMarkMapper.mapToDomain(resp.body)
        }
        throw InvalidResponseException()
    }

    /**
     * The body's id is the mark's videoId. statusTime is converted to a LocalDate and sent as ISO
     * text (yyyy-MM-dd), so only the day is kept. No success check is made, and a null data field
     * yields an empty tag list.
     */
    override suspend fun requestUpdateVideoMark(
        mark: VideoMark,
        tags: List<String>
    ): List<CommonTag> {
        val markBody = CommonMarkBody(
            id = mark.videoId,
            fullRating = mark.rating,
            review = mark.review,
            tags = tags,
            status = mark.status.code,
            statusTime = mark.statusTime.toLocalDate().toString(),
            isPublic = mark.isPublic
        )
        val resp = api.updateVideoMark(markBody)
        return resp.data?.map { apiTagMapper.mapToDomain(it) } ?: emptyList()
    }

    /**
     * Both halves may be empty. A missing mark gives null, and missing tags give an empty list, so
     * callers have to handle a null first element.
     */
    override suspend fun requestGetVideoMark(videoId: Long): Pair<VideoMark?, List<CommonTag>> {
        val resp = api.getVideoMark(videoId)
        val mark = resp.data?.mark?.let { apiVideoMarkMapper.mapToDomain(it) }
        val tags = resp.data?.tags?.map { apiTagMapper.mapToDomain(it) } ?: emptyList()
        return mark to tags
    }

    /**
     * Writes the mark first and then replaces the current user's tags for that video with the
     * given list.
     */
    override suspend fun updateVideoMark(mark: VideoMark, tags: List<CommonTag>) {
        storeVideoMark(mark)
        cache.updateUserVideoTags(getUid(), mark.videoId, tags.map { CachedVideoTag.fromDomain(it) })
    }

    /**
     * Writes a single mark row. The uid argument is not passed here, so the user scope comes from
     * how CachedUserFollowedVideo.fromDomain builds the row.
     */
    override suspend fun storeVideoMark(data: VideoMark) {
        cache.storeVideoMark(CachedUserFollowedVideo.fromDomain(data))
    }

    /**
     * Unlike the list flows in this class there is no distinctUntilChanged, so every cache
     * emission reaches collectors, including equal ones. It emits null while no mark is stored.
     */
    override fun getVideoMarkStream(videoId: Long): Flow<VideoMark?> = cache.getVideoMarkStream(getUid(), videoId).map {
        it?.toDomain()
    }

    override suspend fun getVideoMark(videoId: Long): VideoMark? =
        cache.getVideoMark(getUid(), videoId)?.toDomain()

    /**
     * The result is ignored and the cache is not touched. Pair this with deleteVideoMarks to keep
     * the local data in step.
     */
    override suspend fun requestUserDeleteVideoMark(videoIds: List<Long>) {
        api.userDeleteVideoMark(body = IdsBody(videoIds))
    }

    /**
     * On success it returns the String from the response body; a false success flag throws.
     */
    override suspend fun requestUpdateVideoMarkStatus(videoId: Long, status: Status): String {
        val response = api.updateVideoMarkStatus(body = IdAndStatusBody(id = videoId, status = status.code))
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body
    }

    /**
     * Returns null when no detail row is cached for the id.
     */
    override suspend fun getVideo(id: Long): VideoWithDetails? =
        cache.getVideoDetail(id)?.toVideoDetail()

    /**
     * Stores the whole aggregate built from the domain detail. requestVideoDetail supplies the
     * matching data.
     */
    override suspend fun storeVideoDetail(data: VideoWithDetails) =
        cache.storeVideoDetail(CachedVideoAggregate.fromDomain(data))

    /**
     * Returns the full detail mapped from the body; the cache is not written here.
     */
    override suspend fun requestVideoDetail(id: Long): VideoWithDetails {
        val response = api.getVideoDetail(id)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return apiVideoMapper.mapToDomain(response.body)
    }

    /**
     * Uses the lighter endpoint but the same mapper, so the result has the same type as
     * requestVideoDetail. storeVideoSimpleDetail stores only the crew links of this result.
     */
    override suspend fun requestVideoSimpleDetail(id: Long): VideoWithDetails {
        val response = api.getVideoSimpleDetail(id)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return apiVideoMapper.mapToDomain(response.body)
    }

    /**
     * Only the crew cross-references for the video id are written; the video row itself is not
     * stored here.
     */
    override suspend fun storeVideoSimpleDetail(data: VideoWithDetails) =
        cache.storeVideoCrew(
            data.video.id,
            data.crew.map {
                CachedVideoCrewCrossRef.fromDomain(data.video.id, it)
            }
        )

    /**
     * Reads the current user's tags for the given videos with the same cache query as
     * getUserTagOfVideos.
     */
    override suspend fun getTagListOfVideo(videoId: List<Long>): List<CommonTag> =
        cache.getUserTagsFromVideo(getUid(), videoId).map { it.toDomain() }

    /**
     * The status is fixed at Status.ALL, so videos of the tag are listed whatever their mark
     * status, in the given sort.
     */
    override fun getVideoListOfTag(tag: String, sort: Sort): Flow<List<VideoWithMark>> =
        cache.getVideoListOfUserTag(getUid(), tag, Status.ALL, sort).distinctUntilChanged().map {
            it.map { detail -> detail.toVideoWithMark() }
        }

    /**
     * Sort is sent through getApiValue(). The return inside let exits the function with the mapped
     * page.
     */
    override suspend fun requestVideoListOfTag(tag: String, sort: Sort, page: Int, limit: Int): PaginatedItems<VideoWithMark> {
        val response = api.getVideoListOfTag(QueryPagingBody(tag, page, limit, sort.getApiValue()))
        if (!response.success) {
            throw InvalidResponseException()
        }
        response.body.let { (apiItems, apiPagination) ->
            return mapPaginatedVideo(apiItems, apiPagination)
        }
    }

    /**
     * Stores the tag's video list under the current uid. needReset is forwarded to the cache.
     */
    override suspend fun storeVideoListOfTag(tag: String, videos: List<VideoWithMark>, needReset: Boolean) {
        cache.storeVideoListOfTag(getUid(), tag, videos.map(CachedVideoWithMark::fromDomain), needReset)
    }

    /**
     * Server-side only, with alsoDeleteItem set to false. The result is ignored;
     * deleteTagsFromUser does the local removal.
     */
    override suspend fun requestDeleteTagsFromUser(tag: List<String>) {
        api.deleteUserVideoTags(DeleteTagBody(tag, alsoDeleteItem = false))
    }

    /**
     * Local removal for the current uid only; no server request is made.
     */
    override suspend fun deleteTagsFromUser(tag: List<String>) {
        cache.deleteTagsOfUser(getUid(), tag)
    }

    /**
     * The resource type is sent with getApiCode(), while the cache methods further down use
     * ResourceType.VIDEO.code.
     */
    override suspend fun requestBatchUpdateTag(videoId: List<Long>, tag: List<String>) {
        // A missing tag list still updates the cache, with no tags
        val apiTags = commonApi.batchUpdateTag(BatchUpdateTagBody(tag, videoId, type = ResourceType.VIDEO.getApiCode()))
            .data ?: emptyList()
        // Tags go from the API model to the domain model and then to the cached model. The
        // resulting list replaces the tags of every given video for the current user.
        val cachedTags = apiTags
            .map(apiTagMapper::mapToDomain)
            .map(CachedVideoTag::fromDomain)
        cache.batchUpdateVideoTag(getUid(), videoId, cachedTags)
    }

    override suspend fun getUserTagOfVideos(videoId: List<Long>): List<CommonTag> {
        return cache.getUserTagsFromVideo(uid = getUid(), videoId = videoId).map(CachedVideoTag::toDomain)
    }

    /**
     * An id of 0L in the body marks a new crew entry. A false success flag throws.
     */
    override suspend fun requestInsertCrew(name: String, avatar: String, intro: String, officialUrl: String): VideoCrew {
        val response = api.insertCrew(
            UpdateCelebrityBody(
                id = 0L, name = name, avatar = avatar, intro = intro, officialUrl = officialUrl)
        )
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body.let(apiVideoCrewMapper::mapToDomain)
    }

    /**
     * A successful response with a null body also throws, so the mapper only ever sees a present
     * body.
     */
    override suspend fun requestCrewDetail(crewId: Long): VideoCrew {
        val response = api.getCrewDetail(IdBody(crewId))
        if (!response.success) {
            throw InvalidResponseException()
        }
        return (response.body ?: throw InvalidResponseException()).let(apiVideoCrewMapper::mapToDomain)
    }

    /**
     * The body is built without a name, so that field takes its default value in
     * UpdateCelebrityBody.
     */
    override suspend fun requestUpdateCrew(crewId: Long, avatar: String, intro: String, officialUrl: String): VideoCrew {
        val response = api.updateCrew(
            UpdateCelebrityBody(
                id = crewId, avatar = avatar, intro = intro, officialUrl = officialUrl
            )
        )
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body.let(apiVideoCrewMapper::mapToDomain)
    }

    /**
     * filterMe is forwarded in the paging body, and the page is mapped through mapPaginatedVideo.
     */
    override suspend fun requestVideoListOfCrew(crewId: Long, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<VideoWithMark> {
        val response = api.getVideoListOfCrew(
            IdPagingBody(crewId, page = page, limit = limit, filterMe = filterMe)
        )
        if (!response.success) {
            throw InvalidResponseException()
        }
        response.body.let { (apiItems, apiPagination) ->
            return mapPaginatedVideo(apiItems, apiPagination)
        }
    }

    /**
     * The cache query takes the current uid along with crewId and filterMe. The matching store
     * method below writes without a uid.
     */
    override fun getVideoListOfCrew(
        crewId: Long,
        filterMe: Boolean
    ): Flow<List<VideoWithMark>> {
        return cache.getVideoListOfCrew(getUid(), crewId, filterMe)
            .distinctUntilChanged()
            .map { list -> list.map { it.toVideoWithMark() } }
    }

    /**
     * Writes the crew's video list keyed only by crewId. needReset is forwarded unchanged.
     */
    override suspend fun storeVideoListOfCrew(
        crewId: Long,
        videos: List<VideoWithMark>,
        needReset: Boolean
    ) {
        return cache.storeVideoListOfCrew(
            crewId,
            videos.map { CachedVideoWithMark.fromDomain(it) },
            needReset
        )
    }

    /**
     * Reuses FollowBody with an empty collection list. The response is ignored.
     */
    override suspend fun requestFollowCrew(crewId: Long, follow: Boolean) {
        api.followCrew(body = FollowBody(crewId, follow, emptyList()))
    }

    /**
     * Unlike most request methods here, a failed response yields an empty list instead of an
     * exception.
     */
    override suspend fun requestWatchingTimeList(videoId: Long): List<WatchingTime> {
        val response = api.getWatchingTimeList(
            body = IdBody(id = videoId)
        )
        return if (response.success) {
            response.body.map { apiWatchingTimeMapper.mapToDomain(it) }
        } else {
            emptyList()
        }
    }

    /**
     * Returns the video's mark as mapped from the response body, so the caller can refresh the
     * stored mark after the deletion.
     */
    override suspend fun requestDeleteWatchingTime(id: Long, videoId: Long): VideoMark {
        val response =
            api.deleteWatchingTime(
                body = IdAndResourceIdBody(
                    id = id,
                    resourceId = videoId
                )
            )
        if (!response.success) throw InvalidResponseException()
        else return apiVideoMarkMapper.mapToDomain(response.body)
    }

    /**
     * Times are sent as minute-of-day numbers, so 21:30 is sent as 21 × 60 + 30 = 1290. A null
     * endDateAt is sent as "". totalValue and progressType are fixed at 0.
     */
    override suspend fun requestInsertWatchingTime(
        videoId: Long,
        data: WatchingTime,
        endDateAt: LocalDate?,
        sync: Boolean
    ): Pair<WatchingTime, VideoMark?> {
        // Start and end times are sent as minutes of the day
        val response = api.insertWatchingTime(
            body = WatchingTimeBody(
                data.id,
                videoId,
                data.dateAt.toString(),
                endDateAt?.toString().orEmpty(),
                data.startTime.get(ChronoField.MINUTE_OF_DAY),
                data.endTime.get(ChronoField.MINUTE_OF_DAY),
                // The body's progress fields as ApiWatchingTimeMapper reads them back; a record
                // carries its mark status, COMPLETED when the session completed the video.
                currentValue = data.progressValue,
                totalValue = 0,
                progressTitle = data.progressLabel,
                progressType = 0,
                status = if (data.completed) Status.COMPLETED.code else Status.WATCHING.code,
                review = data.review,
                sync = sync
            )
        )
        // A false success flag throws. A successful body is split into the record and an optional
        // mark.
        if (!response.success) throw InvalidResponseException()
        else {
            val (watchingTime, videoMark) = response.body
            // The record is required, and a null record throws. The mark may be absent and is then
            // returned as null.
            if (watchingTime == null) throw InvalidResponseException()
            return Pair(
                apiWatchingTimeMapper.mapToDomain(watchingTime),
                videoMark?.let { apiVideoMarkMapper.mapToDomain(it) }
            )
        }
    }

    /**
     * A uid-scoped flow of the video's records, deduplicated before mapping.
     */
    override fun getWatchingTimeList(videoId: Long): Flow<List<WatchingTime>> {
        return cache.getWatchingTimeList(
            getUid(),
            videoId
        ).distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    /**
     * Deletes by record id alone, with no uid or video id involved.
     */
    override suspend fun deleteWatchingTime(id: Long) {
        return cache.deleteWatchingTime(id)
    }

    /**
     * Writes the video's records under the current uid. needReset is forwarded unchanged.
     */
    override suspend fun storeWatchingTimeList(
        videoId: Long,
        items: List<WatchingTime>,
        needReset: Boolean
    ) {
        return cache.storeWatchingTimeListOfVideo(
            getUid(),
            videoId,
            items.map { CachedWatchingTime.fromDomain(it) },
            needReset
        )
    }

    /**
     * Passes the status code and the time as Instant text in ISO-8601 UTC form, ending in Z. A
     * null time is stored as "".
     */
    override suspend fun updateVideoMarkStatusAndTime(videoId: Long, status: Status, time: Instant?) {
        return cache.updateVideoMarkStatusAndTime(
            getUid(),
            videoId,
            status.code,
            time?.toString().orEmpty()
        )
    }

    /**
     * No success check. A null data field gives an empty list. Year and month are passed through
     * as they are.
     */
    override suspend fun requestVideoSummarize(
        year: Int,
        month: Int
    ): List<WatchingTime> {
        return api.getVideoDashboardSummarize(year, month)
            .data
            ?.map { wt -> apiWatchingTimeMapper.mapToDomain(wt) } ?: listOf()
    }

    /**
     * A failed response throws. Otherwise the destructured page is mapped like the other video
     * lists.
     */
    override suspend fun requestCompletedVideoListOfUser(
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val resp = api.getCompletedVideosOfUser(body = PagingBody(page, limit))
        if (!resp.success) throw InvalidResponseException()
        val (items, pagination) = resp.body
        return mapPaginatedVideo(items, pagination)
    }

    /**
     * The cache is keyed by uid and by the resource type code, so completed rows of other resource
     * types are kept apart.
     */
    override fun getCompletedVideoListOfUser(): Flow<List<VideoWithMark>> {
        return cache.getCompletedVideoListOfUser(getUid(), ResourceType.VIDEO.code)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toVideoWithMark() }
            }
    }

    /**
     * Uses the same uid and type code key as getCompletedVideoListOfUser, so stored pages show up
     * in that flow.
     */
    override suspend fun storeCompletedVideosOfUser(
        items: List<VideoWithMark>,
        needReset: Boolean
    ) {
        return cache.storeCompletedVideoListOfUser(
            getUid(),
            ResourceType.VIDEO.code,
            items.map { CachedVideoWithMark.fromDomain(it) },
            needReset
        )
    }

    /**
     * Records one completed video id. A null date is stored as "", and otherwise
     * Instant.toString() is used.
     */
    override suspend fun storeCompletedVideoId(videoId: Long, date: Instant?) {
        cache.storeCompletedId(getUid(), ResourceType.VIDEO.code, videoId, date?.toString().orEmpty())
    }

    /**
     * genreId, page and limit are positional in IdPagingBody, with filterMe named. Items and
     * paging are read from the body inside run.
     */
    override suspend fun requestVideoListOfGenre(
        genreId: Long,
        filterMe: Boolean,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        val apiResponse = api.getVideoListOfGenre(IdPagingBody(
            genreId, page, limit, filterMe = filterMe
        ))
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            mapPaginatedVideo(items, paging)
        }
    }

    /**
     * Writes keyed by genreId only, while getVideoListOfGenre reads with the current uid as well.
     */
    override suspend fun storeVideoListOfGenre(
        genreId: Long, videos: List<VideoWithMark>, needReset: Boolean
    ) {
        cache.storeVideoListOfGenre(
            genreId, videos.map { CachedVideoWithMark.fromDomain(it) }, needReset
        )
    }

    /**
     * The flow is keyed by the current uid, genreId and filterMe, deduplicated, then mapped to
     * VideoWithMark.
     */
    override fun getVideoListOfGenre(
        genreId: Long, filterMe: Boolean
    ): Flow<List<VideoWithMark>> {
        return cache.getVideoListOfGenre(
            getUid(), genreId, filterMe
        ).distinctUntilChanged().map { list -> list.map { it.toVideoWithMark() } }
    }

    /**
     * The endpoint takes page and pageSize as plain arguments. A null item list becomes empty
     * before mapping.
     */
    override suspend fun requestRecommendVideoList(
        page: Int, pageSize: Int
    ): PaginatedItems<RecommendVideo> {
        val apiResponse = api.getRecommendVideoList(page = page, pageSize = pageSize)
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            PaginatedItems(
                items = items.orEmpty().map (apiRecommendVideoMapper::mapToDomain),
                pagination = apiPaginationMapper.mapToDomain(paging)
            )
        }
    }

    /**
     * Series are read by type code only, with no uid.
     */
    override fun getSeriesList(type: VideoType): Flow<List<Series>> {
        return cache.getSeriesList(type.code).distinctUntilChanged().map { list -> list.map { it.toDomain() } }
    }

    /**
     * Each fetched page of series is written to the cache before returning, so callers do not need
     * a separate store step.
     */
    override suspend fun requestSeriesList(
        type: VideoType, page: Int, limit: Int
    ): PaginatedItems<Series> {
        val apiResponse = api.getSeriesList(
            body = TypePagingBody(type.code, page, limit))
        if (!apiResponse.success) throw InvalidResponseException()
        return apiResponse.body.run {
            val items = items?.map { apiSeriesMapper.mapToDomain(it) }.orEmpty()
            cache.storeSeriesList(
                type.code, items.map { CachedSeries.fromDomain(it) }
            )
            PaginatedItems(
                items = items,
                pagination = apiPaginationMapper.mapToDomain(paging)
            )
        }
    }

    /**
     * A null body or a body without a series throws NotFoundException, which is distinct from the
     * InvalidResponseException thrown for a false success flag. The videos are mapped once and
     * then used both for the cache write and for the returned pair.
     */
    override suspend fun requestSeriesDetail(id: Long): Pair<Series, List<VideoWithMark>> {
        val apiResponse = api.getSeriesDetail(id)
        if (!apiResponse.success) throw InvalidResponseException()
        return (apiResponse.body ?: throw NotFoundException()).run {
            val series = apiSeriesMapper.mapToDomain(series ?: throw NotFoundException())
            val videos = this.items.orEmpty().map {
                apiVideoMapper.mapToDomain(it)
            }
            cache.storeSeriesDetail(CachedSeries.fromDomain(series),
                videos.map { CachedVideoWithMark.fromDomain(it.toVideoWithMark()) })
            series to videos.map { it.toVideoWithMark() }
        }
    }

    /**
     * Emits null while the series is not cached.
     */
    override fun getSeriesDetail(id: Long): Flow<Series?> {
        return cache.getSeries(id).distinctUntilChanged().map { it?.toDomain() }
    }

    /**
     * Lists the series' videos joined with the current user's marks.
     */
    override fun getVideoListOfSeries(id: Long): Flow<List<VideoWithMark>> {
        return cache.getVideoListOfSeries(getUid(), id)
            .distinctUntilChanged().map { list -> list.map { it.toVideoWithMark() } }
    }

    /**
     * Emits null while the video is not linked to a cached series.
     */
    override fun getSeriesOfVideo(videoId: Long): Flow<Series?> {
        return cache.getSeriesOfVideo(videoId).distinctUntilChanged().map { it?.toDomain() }
    }

    override suspend fun requestInsertSeries(
        data: Series,
        videoId: Long  //first video must provide
    ): Series {
        // The new series is created with id 0L and exactly one video. On success the cache stores
        // it linked to that video id.
        val response = api.insertSeries(
            SeriesBody(
                id = 0L,
                name = data.name,
                cover = data.avatar,
                backdrop = "",
                desc = data.desc,
                type = data.type.code,
                videoIds = listOf(videoId)
            )
        )
        return if(response.success) {
            apiSeriesMapper.mapToDomain(response.body).also {
                cache.storeNewSeries(CachedSeries.fromDomain(it), listOf(videoId))
            }
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Sends an empty video id list and stores the updated series with no video links, so
     * membership changes go through the add and delete methods.
     */
    override suspend fun requestUpdateSeries(data: Series): Series {
        val response = api.updateSeries(
            SeriesBody(
                id = data.id,
                name = data.name,
                cover = data.avatar,
                backdrop = "",
                desc = data.desc,
                type = data.type.code,
                videoIds = emptyList()
            )
        )
        return if(response.success) {
            apiSeriesMapper.mapToDomain(response.body).also {
                cache.storeNewSeries(CachedSeries.fromDomain(it), emptyList())
            }
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * The API result is not inspected. The cache removal runs whenever the call returns without
     * throwing.
     */
    override suspend fun requestSeriesDeleteVideo(seriesId: Long, videoId: Long) {
        api.seriesDeleteVideo(
            SeriesDeleteVideoBody(seriesId, videoId)
        )
        cache.seriesDeleteVideo(seriesId, listOf(videoId))
    }

    /**
     * As with deletion, the cache links are added whenever the API call returns without throwing.
     */
    override suspend fun requestSeriesAddVideo(seriesId: Long, videoId: List<Long>) {
        api.seriesAddVideo(
            SeriesAddVideoBody(seriesId, videoId)
        )
        cache.seriesAddVideo(seriesId, videoId)
    }

    /**
     * The return inside also leaves the whole function after caching the series linked to the
     * video. The code below runs only when data is null.
     */
    override suspend fun requestSeriesOfVideo(videoId: Long): Series? {
        api.getSeriesOfVideo(videoId).data?.also {
            return apiSeriesMapper.mapToDomain(it).also { series ->
                cache.storeNewSeries(CachedSeries.fromDomain(series), listOf(videoId))
            }
        }
        //series not found, clear cache
        cache.clearVideoFromAllSeries(videoId)
        return null
    }

    /**
     * A null query is sent as "". Only the Video part of each mapped detail is returned.
     */
    override suspend fun requestSearchValidVideosForSeries(query: String?): List<Video> {
        return api.searchValidVideosForSeries(query.orEmpty()).data?.map {
            apiVideoMapper.mapToDomain(it).video
        } ?: emptyList()
    }

    /**
     * A null query is sent as "", and a null data field gives an empty list.
     */
    override suspend fun requestSearchSeries(query: String?): List<Series> {
        return api.searchSeries(QueryBody(query.orEmpty())).data?.map {
            apiSeriesMapper.mapToDomain(it)
        } ?: listOf()
    }

    /**
     * A one-shot cache read for the current user. Unlike the get methods above, it returns no
     * flow.
     */
    override suspend fun getVideoListOfUserMark(
        videoIds: List<Long>
    ): List<VideoWithMark> {
        return cache.getVideoListOfUserMarked(getUid(), videoIds).map {
            it.toVideoWithMark()
        }
    }

    /**
     * No success check; a null data field gives an empty list.
     */
    override suspend fun requestConflictVideoList(name: String): List<VideoWithMark> {
        val apiList = api.getConflictVideoList(name).data
        return apiList?.map {
            apiVideoMapper.mapToDomain(it).toVideoWithMark()
        } ?: emptyList()
    }

    /**
     * The cache is written even when the server sends nothing, with an empty list and the range
     * bounds as ISO date text. The results are reached through getVideoEpisodeListByDate, since
     * this method returns nothing.
     */
    override suspend fun requestVideoEpisodeListByDate(minDate: LocalDate, maxDate: LocalDate) {
        val apiList = api.getEpisodeListByDate(minDate = minDate.toString(), maxDate = maxDate.toString()).data
        val domainList = apiList?.map { apiVideoEpisodeMapper.mapToDomain(it) } ?: emptyList()
        cache.storeVideoEpisode(
            minDate = minDate.toString(),
            maxDate = maxDate.toString(),
            items = domainList.map { CachedVideoEpisode.fromDomain(it) }
        )
    }

    /**
     * Uses the same ISO date text as the store, so the bounds have to match those passed to
     * requestVideoEpisodeListByDate.
     */
    override fun getVideoEpisodeListByDate(
        minDate: LocalDate,
        maxDate: LocalDate
    ): Flow<List<VideoEpisode>> {
        return cache
            .getVideoEpisodeListByDate(
                minDate = minDate.toString(),
                maxDate = maxDate.toString()
            )
            .distinctUntilChanged()
            .map {
                it.map { episode -> episode.toDomain() }
            }
    }

    /**
     * Each pair's Int is sent as is and its String with null turned into "". The response is
     * ignored and the cache is not updated.
     */
    override suspend fun requestInsertEpisodes(videoId: Long, episodes: List<Pair<Int, String?>>, platform: String) {
        api.insertEpisodes(
            InsertEpisodesBody(
                videoId = videoId,
                episodes = episodes.map { InsertEpisodeItem(it.first, it.second.orEmpty()) },
                platform = platform
            )
        )
    }

    /**
     * videoId is repeated in every episode item, and airDate goes through toString(). reset is
     * forwarded, and the response is ignored.
     */
    override suspend fun requestBatchInsertEpisodes(
        videoId: Long,
        episodes: List<VideoEpisode>,
        reset: Boolean
    ) {
        api.batchInsertEpisodes(
            BatchInsertEpisodesBody(
                videoId = videoId,
                episodes = episodes.map {
                    UpsertEpisodeBody(
                        videoId = videoId,
                        epNumber = it.episodeNumber,
                        epTitle = it.name,
                        airDate = it.airDate.toString(),
                    )
                },
                reset = reset
            )
        )
    }

    /**
     * Unlike the other paged requests, a failure throws NoDataException, so callers can tell a
     * failed search apart from other invalid responses.
     */
    override suspend fun requestSearchVideos(
        query: String,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        return api.searchVideos(
            QueryPagingBody(query = query, page = page, limit = limit)
        ).run {
            if (!success) throw NoDataException()
            val (apiItems, apiPagination) = body
            mapPaginatedVideo(apiItems, apiPagination)
        }
    }

    /**
     * Shared by every paged video request. A null item list gives an empty page, and each item is
     * mapped to a domain detail and then to VideoWithMark.
     */
    private fun mapPaginatedVideo(
        apiItems: List<ApiVideo>?,
        apiPagination: ApiPagination?
    ): PaginatedItems<VideoWithMark> {
        val items: List<VideoWithMark> = apiItems?.map {
            apiVideoMapper.mapToDomain(it).toVideoWithMark()
        } ?: emptyList()
        // The pagination is mapped even when it is null; apiPaginationMapper takes the nullable
        // value.
        val pagination: Pagination = apiPaginationMapper.mapToDomain(apiPagination)
        return PaginatedItems(items, pagination)
    }
}
