/*
 * Implements the videolist repository by combining network calls through VideoApi with a local
 * VideoCache. Methods named with "request" call the API, turn the DTOs into domain models with the
 * injected mappers, and pass every caught exception through handleApiError. The other methods only
 * read or write the cache, exposing cached rows as Flows or single values. Fetched data reaches
 * the cache only when a caller hands it to a matching store, delete or update method.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.AddOrRemoveBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCollectionBody
import com.tornevia.android.bookbox.common.data.api.body.VideolistToggleVideosBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideolistMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideolistWithVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoCache
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideolist
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideolistWithVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideolistRepositoryImpl @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideolistWithVideoMapper: ApiVideolistWithVideoMapper,
    private val apiVideolistMapper: ApiVideolistMapper,
    private val apiVideoMapper: ApiVideoMapper
) : VideolistRepository {
    /**
     * Preferences are read on every access, so a change of signed-in user takes effect without
     * rebuilding the repository.
     */
    private val uid: Long
        get() = preferences.uid

    override fun getUserVideolistList(): Flow<List<Videolist>> {
        // distinctUntilChanged drops an emission equal to the previous list, so the domain mapping
        // and downstream collectors skip work when the cache re-emits identical rows.
        return cache.getUserVideolist(uid)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    override suspend fun requestUserVideolists(page: Int, limit: Int): PaginatedVideolist {
        // The try covers both the call and the success check, so the InvalidResponseException
        // thrown for success = false also goes through handleApiError.
        try {
            val response = api.getUserVideolistList(PagingBody(page, limit))
            if(response.success) {
                // The body splits into a nullable data list and a pagination DTO. A null list
                // becomes an empty one, so a page with no items still returns its pagination.
                val (data, paginationDto) = response.body
                return PaginatedVideolist(
                    data = data?.map { apiVideolistMapper.mapToDomain(it) } ?: emptyList(),
                    pagination = apiPaginationMapper.mapToDomain(paginationDto)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeUserVideolists(items: List<Videolist>, needReset: Boolean) {
        // needReset is only forwarded; whether existing rows are replaced or kept is decided
        // inside the cache.
        cache.storeUserVideolists(items.map { CachedVideolist.fromDomain(it) }, needReset)
    }

    override suspend fun getVideolist(id: Long): Videolist? {
        // Returns null when the cache holds no row for this id; the network is not consulted.
        return cache.getVideolist(id)?.toDomain()
    }

    override suspend fun requestVideolist(id: Long): Videolist {
        try {
            val response = api.getVideolist(id)
            if (response.success) {
                return apiVideolistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestCreateVideolist(title: String, private: Boolean): Videolist {
        try {
            val response = api.createVideolist(CollectionBody(title, private))
            if (response.success) {
                return apiVideolistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestDeleteVideolist(id: Long){
        // The response is not inspected, so only a thrown exception reports a failure.
        // requestVideolist, by contrast, also checks the success flag.
        try {
            api.deleteVideolist(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteVideolist(id: Long) {
        cache.deleteVideolist(id)
    }

    override suspend fun updateVideolist(id: Long, title: String, private: Boolean) {
        cache.updateVideolist(id, title, private)
    }

    override suspend fun requestUpdateVideolist(id: Long, title: String, private: Boolean) {
        try {
            // As with deletion, the response is ignored and a failed update surfaces only as a
            // thrown exception.
            api.updateVideolist(UpdateCollectionBody(id, title, private))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override fun getVideolistVideos(listId: Long): Flow<List<VideoWithMark>> {
        // Mapped to VideoWithMark, the same type requestVideolistVideos returns, so cached and
        // fetched pages can be handled alike.
        return cache.getVideolistVideos(listId)
            .distinctUntilChanged()
            .map { it.map { v -> v.toVideoWithMark() } }
    }

    override suspend fun requestVideolistVideos(
        listId: Long,
        page: Int,
        limit: Int
    ): PaginatedVideo {
        try {
            val response = api.getVideolistVideos(IdPagingBody(listId, page, limit))
            if(response.success) {
                val (data, paginationDto) = response.body
                return PaginatedVideo(
                    data = data?.map { apiVideoMapper.mapToDomain(it).toVideoWithMark() } ?: emptyList(),
                    pagination = apiPaginationMapper.mapToDomain(paginationDto)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeVideolistVideos(
        listId: Long,
        items: List<VideoWithMark>,
        needReset: Boolean
    ) {
        cache.storeVideolistVideos(listId, items.map { CachedVideoWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestVideolistAddVideos(listId: Long, videoIds: List<Long>) {
        try {
            // The ids are sent as one comma-separated string, for example [3, 7, 12] becomes
            // "3,7,12". An empty list produces an empty string.
            api.videolistAddVideos(VideolistToggleVideosBody(listId, videoIds.joinToString(",")))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeVideolistVideoCrossRef(
        listId: Long,
        videoIds: List<Long>
    ) {
        // Only the links between the list and the given video ids are written; no video rows are
        // passed here.
        cache.storeVideolistVideoBooksCrossRef(listId, videoIds)
    }

    override suspend fun requestVideolistDeleteVideos(listId: Long, videoIds: List<Long>) {
        try {
            // This uses the same comma-joined id string and body type as adding, but a different
            // endpoint.
            api.videolistRemoveVideos(VideolistToggleVideosBody(listId, videoIds.joinToString(",")))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteVideolistVideos(listId: Long, videoIds: List<Long>) {
        // Removes the given videos from this list in the cache only. It is separate from
        // requestVideolistDeleteVideos, which makes the server-side change.
        cache.deleteVideolistVideos(listId, videoIds)
    }

    override suspend fun requestUserVideolistContainVideo(
        videoId: Long,
        page: Int,
        limit: Int
    ): PaginatedVideolistWithVideo {
        try {
            // Here IdPagingBody carries the video id rather than a list id. The pages returned are
            // the user's lists, each paired with video information.
            val response = api.getUserVideolistWithVideo(IdPagingBody(videoId, page, limit))
            if(response.success) {
                val (data, paginationDto) = response.body
                return PaginatedVideolistWithVideo(
                    data = data?.map { apiVideolistWithVideoMapper.mapToDomain(it) } ?: emptyList(),
                    pagination = apiPaginationMapper.mapToDomain(paginationDto)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestUpdateUserVideolistContainVideo(
        videoId: Long,
        add: List<Long>,
        remove: List<Long>
    ) {
        try {
            // Unlike the toggle calls, the ids to add and to remove are sent as lists in a single
            // request for one video.
            api.addOrRemoveVideoFromVideolist(AddOrRemoveBody(videoId, add, remove))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    // On an authorization failure the stored token is cleared and a new login is requested.
    private suspend fun handleApiError(error: Exception): Exception {
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        // The same exception object is returned for the caller to throw, so its type and message
        // reach the caller unchanged.
        return error
    }
}
