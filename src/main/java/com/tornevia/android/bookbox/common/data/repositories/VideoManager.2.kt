package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoCrewMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoPublicData
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoManager(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiTagMapper: ApiCommonTagMapper
) : VideoRepository {

    override suspend fun updateVideoPublicData(data: VideoPublicData) {
        // The fourth field is always sent as an empty string and the boolean as false, whatever
        // the domain object holds. Countries are joined with commas, so ["US", "FR"] becomes
        // "US,FR" and an empty list becomes "".
        api.updateVideoPublicData(
            VideoPublicDataBody(
                data.id,
                data.title,
                data.avatar,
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
     * The false flag tells the cache not to reset existing rows before storing, in contrast to the
     * caller-chosen needReset in the marked-list and tag-square stores.
     */
    override suspend fun storeVideoList(items: List<VideoWithMark>) =
        cache.storeVideos(items.map { CachedVideoWithMark.fromDomain(it) }, false)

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
        // When success is false the body is never destructured, and the caller gets
        // InvalidResponseException instead of partial data.
        if (response.success) {
            val (apiVideos, apiPagination) = response.body
            return mapPaginatedVideo(apiVideos, apiPagination)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestSearchCrew(query: String): List<VideoCrew> {
        val response = api.searchCrew(QueryBody(query))
        // Unlike the other requests, this one does not check success. A missing payload yields an
        // empty list rather than an exception.
        val apiCrews = response.data ?: emptyList()
        return apiCrews.map { apiVideoCrewMapper.mapToDomain(it) }
    }

    /**
     * getUid() is read once, when this Flow is built, so a collector keeps the list of the user
     * who was current at that moment rather than following a later account switch.
     */
    override fun getUserMarkedVideoList(filter: VideoFilter): Flow<List<VideoWithMark>> =
        cache.getVideoListOfUserMarked(getUid(), filter)
            .distinctUntilChanged()
            .map {
                it.map { cachedVideoWithMark ->
                    cachedVideoWithMark.toDomain()
                }
            }


    override suspend fun requestUserMarkedVideoList(
        filter: VideoFilter,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        // Ratings are kept at ten times the API scale and integer division truncates, so minRating
        // 35 and maxRating 80 are sent as [3, 8]. A null type is sent as -1, not left out.
        val response = api.getUserFollowedVideos(
            StatusListBody(
                status = filter.status.code,
                sort = filter.sort.apiValue,
                rating = listOf(filter.minRating / 10, filter.maxRating / 10),
                type = filter.type?.code ?: -1,
                genreId = filter.genreId,
                country = filter.country,
                tag = filter.tag,
                year = filter.publishYear,
                month = filter.monthRange,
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
     * needReset is passed straight through. What the cache clears for this status when it is true
     * is decided there.
     */
    override suspend fun storeUserMarkedVideoList(
        status: Status,
        videos: List<VideoWithMark>,
        needReset: Boolean
    ) = cache.storeUserVideoMarkList(
        status,
        videos.map { CachedVideoWithMark.fromDomain(it) },
        needReset
    )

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

    override suspend fun storeUserVideoTagSquare(
        items: List<CommonTag>,
        needReset: Boolean
    ) = cache.storeTagSquareList(items.map { CachedVideoTagSquare.fromDomain(it) }, needReset)

    override fun getTagSquareList(): Flow<List<CommonTag>> =
        cache.getTagSquareList()
            .distinctUntilChanged()
            .map { it.map { cachedTag -> cachedTag.toDomain() } }
}
