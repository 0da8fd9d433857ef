package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonSquareGroupMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoCrewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMarkMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.utils.toLocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoManager(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoMarkMapper: ApiVideoMarkMapper,
    private val apiVideoCrewMapper: ApiVideoCrewMapper,
    private val apiTagMapper: ApiCommonTagMapper,
    private val apiCommonSquareGroupMapper: ApiCommonSquareGroupMapper
): VideoRepository {


    /**
     * distinctUntilChanged runs before mapping, so identical cached lists emitted again are not
     * re-mapped or re-delivered to collectors.
     */
    override fun getCrewSquare(): Flow<List<VideoCrew>> =
        cache.getCrewSquareList().distinctUntilChanged().map { list -> list.map { it.toDomain() } }

    override fun getVideoExcerptSquareList(): Flow<List<CommonSquareGroup>> =
        cache.getVideoExcerptSquareList().distinctUntilChanged().map { list -> list.map { it.toDomain() } }

    override suspend fun requestUserCrewSquare(
        page: Int,
        limit: Int
    ): PaginatedItems<VideoCrew> {
        // A response whose success flag is false throws InvalidResponseException instead of
        // returning an empty page; a successful response with null items yields an empty list
        // while still keeping the page details.
        val resp = api.getUserCrewSquare(PagingBody(page, limit))
        if (resp.success) {
            return PaginatedItems(
                resp.body.items?.map { apiVideoCrewMapper.mapToDomain(it) } ?: emptyList(),
                apiPaginationMapper.mapToDomain(resp.body.pageDetails)
            )
        }
        throw InvalidResponseException()
    }

    /**
     * needReset is passed straight through to the cache, which decides whether existing square
     * entries are replaced or appended to.
     */
    override suspend fun storeUserCrewSquare(items: List<VideoCrew>, needReset: Boolean) {
        cache.storeCrewSquareList(items.map { CachedCrewSquare.fromDomain(it) }, needReset)
    }

    override suspend fun deleteUserCrewFromSquare(crewId: List<Long>) {
        cache.deleteCrewFromSquare(crewId)
    }

    override suspend fun requestVideoExcerptSquareList(
        page: Int,
        limit: Int
    ): PaginatedItems<CommonSquareGroup> {
        val resp = api.getUserVideoExcerptSquare(PagingBody(page, limit))
        if (resp.success) {
            return PaginatedItems(
                resp.body.items?.map { apiCommonSquareGroupMapper.mapToDomain(it) } ?: emptyList(),
                apiPaginationMapper.mapToDomain(resp.body.pageDetails)
            )
        }
        throw InvalidResponseException()
    }

    override suspend fun storeVideoExcerptSquare(
        items: List<CommonSquareGroup>,
        needReset: Boolean
    ) {
        cache.storeVideoExcerptSquareList(
            items.map { CachedVideoExcerptSquare.fromDomain(it) },
            needReset
        )
    }

    override suspend fun deleteVideoMarks(videoIds: List<Long>) {
        // Deletion is scoped to the current user's id, so marks cached for other users stay
        // untouched.
        cache.deleteVideoMark(getUid(), videoIds)
    }

    /**
     * The follow flag and collection ids are sent together in one request; the returned mark
     * reflects the server's state, not the arguments passed in.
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

    override suspend fun requestUpdateVideoMark(
        mark: VideoMark,
        tags: List<String>
    ): List<CommonTag> {
        val markBody = CommonMarkBody(
            id = mark.videoId,
            rating = mark.rating,
            review = mark.review,
            tags = tags,
            status = mark.status.code,
            statusTime = mark.statusTime.toLocalDate().toString(),
            isPublic = mark.isPublic
        )
        // Unlike the request* paging methods, this does not check a success flag and never throws
        // InvalidResponseException; a response without data yields an empty tag list.
        val resp = api.updateVideoMark(markBody)
        return resp.data?.map { apiTagMapper.mapToDomain(it) } ?: emptyList()
    }

    /**
     * Returns null for the mark when the response carries no data or no mark, and an empty tag
     * list when tags are absent; callers must treat a null mark as "not marked", not as a failure.
     * No success check is made here.
     */
    override suspend fun requestGetVideoMark(videoId: Long): Pair<VideoMark?, List<CommonTag>> {
        val resp = api.getVideoMark(videoId)
        val mark = resp.data?.mark?.let { apiVideoMarkMapper.mapToDomain(it) }
        val tags = resp.data?.tags?.map { apiTagMapper.mapToDomain(it) } ?: emptyList()
        return mark to tags
    }
}
