package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoCrewMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

/**
 * Network calls go through api and commonApi, and cached rows are keyed by getUid(), so one device
 * can hold separate data for each user.
 */
class VideoManager @Inject constructor(
    private val api: VideoApi,
    private val commonApi: CommonApi,
    private val cache: VideoLocalDataSource,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiTagMapper: ApiCommonTagMapper
) : VideoRepository {

    override suspend fun requestVideoListOfTag(tag: String, sort: Sort, page: Int, limit: Int): PaginatedItems<VideoWithMark> {
        val response = api.getVideoListOfTag(QueryPagingBody(tag, page, limit, sort.apiValue))
        // A reply without success is turned into InvalidResponseException before its body is read,
        // so callers never map a failed reply.
        if (!response.success) {
            throw InvalidResponseException()
        }
        // The body is destructured into items and pagination, and mapPaginatedVideo builds one
        // page of PaginatedItems from both.
        response.body.let { (apiItems, apiPagination) ->
            return mapPaginatedVideo(apiItems, apiPagination)
        }
    }

    override suspend fun storeVideoListOfTag(tag: String, videos: List<VideoWithMark>, needReset: Boolean) {
        // needReset is passed through to the cache, which decides whether rows already stored for
        // this tag are replaced or kept.
        cache.storeVideoListOfTag(getUid(), tag, videos.map(CachedVideoWithMark::fromDomain), needReset)
    }

    override suspend fun requestDeleteTagsFromUser(tag: List<String>) {
        // isBook = false marks these as video tags, since the same DeleteTagBody also serves
        // books.
        api.deleteUserVideoTags(DeleteTagBody(tag, isBook = false))
    }

    /**
     * This only changes local rows for the current user; the server delete is the separate
     * requestDeleteTagsFromUser call.
     */
    override suspend fun deleteTagsFromUser(tag: List<String>) {
        cache.deleteTagsOfUser(getUid(), tag)
    }

    override suspend fun requestBatchUpdateTag(videoId: List<Long>, tag: List<String>) {
        // A missing tag list still updates the cache, with no tags
        val apiTags = commonApi.batchUpdateTag(BatchUpdateTagBody(tag, videoId, resourceType = ResourceType.VIDEO.apiCode))
            .data ?: emptyList()
        // Server tags go through the domain model before becoming cache rows, so the cache only
        // ever holds what the domain type can represent.
        val cachedTags = apiTags
            .map(apiTagMapper::mapToDomain)
            .map(CachedVideoTag::fromDomain)
        // The cache is written only after the server call returns; if that call throws, the local
        // tags stay as they were.
        cache.batchUpdateVideoTag(getUid(), videoId, cachedTags)
    }

    override suspend fun getUserTagOfVideos(videoId: List<Long>): List<CommonTag> {
        return cache.getUserTagsFromVideo(uid = getUid(), videoId = videoId).map(CachedVideoTag::toDomain)
    }

    override suspend fun requestInsertCrew(name: String, avatar: String?, intro: String?, officialUrl: String?): VideoCrew {
        // id = 0L is sent because the crew member does not exist yet.
        val response = api.insertCrew(
            UpdateCelebrityBody(
                id = 0L, name = name, avatar = avatar, intro = intro, officialUrl = officialUrl)
        )
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body.let(apiVideoCrewMapper::mapToDomain)
    }

    override suspend fun requestCrewDetail(crewId: Long): VideoCrew {
        val response = api.getCrewDetail(IdBody(crewId))
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body.let(apiVideoCrewMapper::mapToDomain)
    }

    override suspend fun requestUpdateCrew(crewId: Long, avatar: String?, intro: String?, officialUrl: String?): VideoCrew {
        // No name is passed here, so an update cannot rename a crew member through this call.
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

    override suspend fun requestVideoListOfCrew(crewId: Long, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<VideoWithMark> {
        // filterMe is passed as is; page and limit go in as page and pageSize.
        val response = api.getVideoListOfCrew(
            IdPagingBody(crewId, page = page, pageSize = limit, filterMe = filterMe)
        )
        if (!response.success) {
            throw InvalidResponseException()
        }
        response.body.let { (apiItems, apiPagination) ->
            return mapPaginatedVideo(apiItems, apiPagination)
        }
    }
}
