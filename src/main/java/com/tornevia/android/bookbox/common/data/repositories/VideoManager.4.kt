package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoManager(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiVideoMapper: ApiVideoMapper
) : VideoRepository {

    /**
     * The mark is stored before the tags are replaced. If storing the mark throws, the tags are
     * left unchanged.
     */
    override suspend fun updateVideoMark(mark: VideoMark, tags: List<CommonTag>) {
        storeVideoMark(mark)
        // The tag list is written as given, keyed by the current user and the video. An empty list
        // is passed through unchanged.
        cache.updateUserVideoTags(getUid(), mark.videoId, tags.map { CachedVideoTag.fromDomain(it) })
    }

    override suspend fun storeVideoMark(data: VideoMark) {
        cache.storeVideoMark(CachedUserFollowedVideo.fromDomain(data))
    }

    /**
     * A null from the cache stays null, so collectors can tell an unmarked video apart from a
     * mapping result.
     */
    override fun getVideoMarkStream(videoId: Long): Flow<VideoMark?> = cache.getVideoMarkStream(getUid(), videoId).map {
        it?.toDomain()
    }

    override suspend fun getVideoMark(videoId: Long): VideoMark? =
        cache.getVideoMark(getUid(), videoId)?.toDomain()

    /**
     * Only the remote call is made here, and the local cache is left untouched. The response is
     * not checked, so a failure is reported only if the call itself throws.
     */
    override suspend fun requestUserDeleteVideoMark(videoIds: List<Long>) {
        api.userDeleteVideoMark(body = IdsBody(videoIds))
    }

    override suspend fun requestUpdateVideoMarkStatus(videoId: Long, status: Status): String {
        val response = api.updateVideoMarkStatus(body = IdAndStatusBody(id = videoId, status = status.code))
        // Any response with success false becomes InvalidResponseException, and its body is
        // discarded.
        if (!response.success) {
            throw InvalidResponseException()
        }
        return response.body
    }

    override suspend fun getVideo(id: Long): VideoWithDetails? =
        cache.getVideoDetail(id)?.toVideoDetail()

    override suspend fun storeVideoDetail(data: VideoWithDetails) =
        cache.storeVideoDetail(CachedVideoAggregate.fromDomain(data))

    override suspend fun requestVideoDetail(id: Long): VideoWithDetails {
        val response = api.getVideoDetail(id)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return apiVideoMapper.mapToDomain(response.body)
    }

    override suspend fun requestVideoSimpleDetail(id: Long): VideoWithDetails {
        val response = api.getVideoSimpleDetail(id)
        if (!response.success) {
            throw InvalidResponseException()
        }
        return apiVideoMapper.mapToDomain(response.body)
    }

    /**
     * Only the crew cross references are stored, each keyed by data.video.id. The rest of the
     * aggregate goes through storeVideoDetail.
     */
    override suspend fun storeVideoSimpleDetail(data: VideoWithDetails) =
        cache.storeVideoCrew(
            data.video.id,
            data.crew.map {
                CachedVideoCrewCrossRef.fromDomain(data.video.id, it)
            }
        )

    override suspend fun getTagListOfVideo(videoId: List<Long>): List<CommonTag> =
        cache.getUserTagsFromVideo(getUid(), videoId).map { it.toDomain() }

    override fun getVideoListOfTag(tag: String, sort: Sort): Flow<List<VideoWithMark>> =
        cache.getVideoListOfUserTag(getUid(), tag, Status.ALL, sort).distinctUntilChanged().map {
            it.map { detail -> detail.toDomain() }
        }
}
