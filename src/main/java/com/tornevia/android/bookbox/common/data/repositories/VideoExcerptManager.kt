/*
 * Implements the video-excerpt repository by combining network calls through VideoApi with a local
 * cache. The request methods call the API and map the response into domain objects, throwing
 * InvalidResponseException when the response reports no success. The other methods read or write
 * CachedVideoExcerpt rows and convert them to and from the domain model. Nothing here writes API
 * results into the cache, so callers must pass fetched items to storeVideoExcerpt.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoExcerptMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.MappingException
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoExcerptManager @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoExcerptMapper: ApiVideoExcerptMapper
) : VideoExcerptRepository {

    /**
     * A getter, so the uid is read from preferences on every access; a Flow captures the uid
     * current when it is created.
     */
    private val uid get() = preferences.getUid()

    /**
     * distinctUntilChanged drops an emission equal to the previous one before any mapping work. A
     * null cached list becomes an empty list.
     */
    override fun getUserExcerptOfVideo(
        videoId: Long,
        sort: VideoExcerptSort
    ): Flow<List<VideoExcerpt>> = cache.getUserExcerptOfVideo(uid, videoId)
        .distinctUntilChanged()
        .map { list -> list.orEmpty().map { it.toDomain() } }

    override suspend fun requestUserExcerptOfVideo(
        videoId: Long,
        sort: VideoExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoExcerpt> {
        val body = IdPagingBody(videoId, page, limit, sort = sort.getApiValue())
        val response = api.getUserExcerptOfVideo(body)
        // Failure is checked before the body is read, so an unsuccessful response never reaches
        // the mappers.
        if (!response.success) throw InvalidResponseException()
        // A null item list yields an empty page, but pagination is always mapped and is reported
        // alongside it.
        val (items, pagination) = response.body
        return PaginatedItems(
            items?.map { apiVideoExcerptMapper.mapToDomain(it) } ?: listOf(), apiPaginationMapper.mapToDomain(
                pagination)
        )
    }

    /**
     * The server's returned excerpt is mapped and returned rather than the input data, so its id
     * comes from the server.
     */
    override suspend fun requestCreateVideoExcerpt(videoId: Long, data: VideoExcerpt): VideoExcerpt {
        val response = api.insertVideoExcerpt(VideoExcerptBody(
            videoId, data.review, data.rating, data.episode, "", data.title
        ))
        if (!response.success) throw InvalidResponseException()
        return apiVideoExcerptMapper.mapToDomain(response.body)
    }

    override suspend fun requestUpdateVideoExcerpt(data: VideoExcerpt) {
        api.updateVideoExcerpt(VideoExcerptBody(
            data.id, data.review, data.rating, data.episode, "", data.title))
    }

    override suspend fun updateVideoExcerpt(data: VideoExcerpt) {
        // Writes only to the cache; requestUpdateVideoExcerpt is the separate network call.
        cache.updateVideoExcerpt(CachedVideoExcerpt.fromDomain(data))
    }

    override suspend fun storeVideoExcerpt(items: List<VideoExcerpt>, needReset: Boolean) {
        // Each item is stored under the current uid, and needReset is passed to the cache
        // unchanged.
        cache.storeVideoExcerpt(uid, items.map { CachedVideoExcerpt.fromDomain(it) }, needReset)
    }

    override suspend fun deleteVideoExcerpt(id: Long) {
        cache.deleteVideoExcerpt(id)
    }

    override suspend fun requestDeleteVideoExcerpt(id: Long) {
        api.deleteVideoExcerpt(IdBody(id))
    }

    /**
     * Returns null when the id is not in the cache.
     */
    override suspend fun getVideoExcerpt(id: Long): VideoExcerpt? =
        cache.getVideoExcerpt(id)?.toDomain()

    override fun getUserVideoExcerptListStream(): Flow<List<VideoExcerpt>> =
        cache.getUserExcerptList(uid).distinctUntilChanged().map { it.map { it.toDomain() } }

    /**
     * Either mapper may throw MappingException while converting items or pagination.
     */
    @Throws(MappingException::class, InvalidResponseException::class)
    override suspend fun requestUserVideoExcerptList(page: Int, limit: Int): PaginatedItems<VideoExcerpt> {
        val response = api.getUserVideoExcerptList(PagingBody(page, limit))
        if (!response.success) throw InvalidResponseException()
        val (items, pagination) = response.body
        return PaginatedItems(
            items?.map { apiVideoExcerptMapper.mapToDomain(it) } ?: listOf(),
            apiPaginationMapper.mapToDomain(pagination))
    }
}
