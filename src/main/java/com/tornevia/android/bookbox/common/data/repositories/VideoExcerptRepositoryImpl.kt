/*
 * Keeps a user's video excerpts in step between a remote API and a local cache. Reads come from
 * the cache as a Flow and are mapped to domain objects. The request-prefixed methods call the API,
 * map any response body to domain models and pass every exception through handleApiError before
 * rethrowing it. The cache write methods are separate from the network calls, so callers must
 * store, update or delete cached entries themselves after a request succeeds. An
 * UnauthorizedException clears the stored token and sets the login flag before it is rethrown.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoExcerptMapper
import com.tornevia.android.bookbox.common.data.cache.VideoCache
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoExcerptRepositoryImpl @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoExcerptMapper: ApiVideoExcerptMapper,
) : VideoExcerptRepository {

    /**
     * Read once when the repository is built, so every cache query below uses this value rather
     * than a fresh read from preferences.
     */
    private val uid = preferences.getUid()

    override fun getUserExcerptOfVideo(
        videoId: Long,
        sort: VideoExcerptSort
    ): Flow<List<VideoExcerpt>> {
        // distinctUntilChanged runs before the mapping, so a cache emission equal to the previous
        // list is dropped and never mapped again.
        return cache.getUserExcerptOfVideo(uid, videoId, sort.cachedValue)
            .distinctUntilChanged()
            .map { items -> items.map { it.toDomain() } }
    }

    override suspend fun requestUserExcerptOfVideo(
        videoId: Long,
        sort: VideoExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoExcerpt> {
        try {
            // The API takes sort.apiValue, while the cache query above takes sort.cachedValue.
            val body = IdPagingBody(videoId, page, limit, sort.apiValue)
            val response = api.getUserExcerptOfVideo(body)

            if (response.success) {
                val (rawItems, pagination) = response.body
                // A null item list becomes an empty list, so a page with no items still returns
                // its pagination.
                val items = rawItems?.map(apiVideoExcerptMapper::mapToDomain) ?: listOf()
                val paginationDomain = apiPaginationMapper.mapToDomain(pagination)
                return PaginatedItems(items, paginationDomain)
            } else {
                // This is thrown inside the try, so it also goes through handleApiError, which
                // returns it unchanged.
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestCreateVideoExcerpt(
        videoId: Long,
        data: VideoExcerpt
    ): VideoExcerpt {
        try {
            // Only review and episode are taken from data, and the target video comes from the
            // videoId parameter.
            val body = VideoExcerptBody(videoId, review = data.review, episode = data.episode)
            val response = api.insertVideoExcerpt(body)
            if (response.success) {
                return apiVideoExcerptMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestUpdateVideoExcerpt(data: VideoExcerpt) {
        try {
            val videoId = data.id
            val body = VideoExcerptBody(videoId, review = data.review, episode = data.episode)
            // The response's success flag is not read here, so only a thrown exception reports a
            // failure.
            api.updateVideoExcerpt(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }

    }

    override suspend fun updateVideoExcerpt(data: VideoExcerpt) {
        // Changes only the local cache, and no API call is made.
        cache.updateVideoExcerpt(CachedVideoExcerpt.fromDomain(data))
    }

    override suspend fun storeVideoExcerpt(
        items: List<VideoExcerpt>,
        needReset: Boolean
    ) {
        // needReset is passed through unchanged to the cache, which decides how existing entries
        // are handled.
        cache.storeVideoExcerpt(
            items.map(CachedVideoExcerpt::fromDomain),
            needReset
        )
    }

    override suspend fun deleteVideoExcerpt(id: Long) {
        cache.deleteVideoExcerpt(id)
    }

    override suspend fun requestDeleteVideoExcerpt(id: Long) {
        try {
            val body = IdBody(id)
            // As with the update request, only a thrown exception reports a failure.
            api.deleteVideoExcerpt(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun getVideoExcerpt(id: Long): VideoExcerpt? {
        // Returns null when the cache has no entry for this id.
        return cache.getVideoExcerpt(id)?.toDomain()
    }

    private suspend fun handleApiError(error: Exception): Exception {
        if (error is UnauthorizedException) {
            // The token is cleared and the login flag is set, but the same exception is still
            // returned so callers see the failure.
            preferences.putToken("")
            preferences.putLoginFlag(needLogIn = true)
        }

        return error
    }
}
