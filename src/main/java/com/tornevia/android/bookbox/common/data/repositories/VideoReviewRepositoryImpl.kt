/*
 * Combines a remote video review API with a local review cache behind the repository interface.
 * The methods named request call the API. All but the delete request check the response's success
 * flag, map the body to domain models and otherwise throw InvalidResponseException. Every
 * exception raised inside a request passes through handleApiError before it is rethrown. The other
 * methods only touch the cache, converting between CachedVideoReview and VideoReview, and reads
 * are filtered by the uid captured at construction. API results are not written to the cache here;
 * storing them takes a separate call to storeVideoReviews.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CreateReviewBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateReviewBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoReviewMapper
import com.tornevia.android.bookbox.common.data.cache.VideoCache
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideoReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoReviewRepositoryImpl @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoReviewMapper: ApiVideoReviewMapper,
) : VideoReviewRepository {

    /**
     * Read once when the repository is built, so a uid stored later is not seen by this instance's
     * cache queries.
     */
    private val uid = preferences.getUid()

    override suspend fun requestVideoReview(reviewId: Long): VideoReview {
        // The InvalidResponseException thrown in the else branch is also caught below and passed
        // through handleApiError, which returns it unchanged because it is not an
        // UnauthorizedException.
        return try {
            val apiResponse = api.getVideoReview(reviewId)
            if (apiResponse.success)
                apiVideoReviewMapper.mapToDomain(apiResponse.body)
            else
                throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestCreateVideoReview(
        videoId: Long,
        title: String,
        content: String
    ): VideoReview {
        return try {
            val body = CreateReviewBody(videoId, title, content)
            val apiResponse = api.createVideoReview(body)
            if (apiResponse.success)
                apiVideoReviewMapper.mapToDomain(apiResponse.body)
            else
                throw InvalidResponseException()
        } catch (e: Exception){
            throw handleApiError(e)
        }
    }

    override suspend fun requestUpdateVideoReview(
        id: Long,
        title: String,
        content: String
    ): VideoReview {
        return try {
            val body = UpdateReviewBody(id, title, content)
            val apiResponse = api.updateVideoReview(body)
            if (apiResponse.success)
                apiVideoReviewMapper.mapToDomain(apiResponse.body)
            else
                throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override fun getUserReviewsOfVideo(videoId: Long): Flow<List<VideoReview>> {
        // distinctUntilChanged sits before the mapping, so a repeated identical list from the
        // cache is dropped before it is mapped or emitted.
        return cache.getUserReviewsOfVideo(uid, videoId)
            .distinctUntilChanged()
            .map { cachedReviews ->
                cachedReviews.map { it.toVideoReview() }
            }
    }

    override suspend fun requestUserReviewsOfVideo(
        videoId: Long,
        page: Int,
        limit: Int
    ): PaginatedVideoReview {
        return try {
            val body = IdPagingBody(videoId, page, limit)
            val apiResponse = api.getUserReviewsOfVideo(body)
            if (apiResponse.success) {
                // The body is destructured into its first two components. Null items become an
                // empty list, while the pagination is still mapped, giving an empty page with
                // valid paging data.
                val (items, pagination) = apiResponse.body
                val reviews = items?.map { apiVideoReviewMapper.mapToDomain(it) } ?: emptyList()
                val domainPagination = apiPaginationMapper.mapToDomain(pagination)
                PaginatedVideoReview(reviews, domainPagination)
            } else
                throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * needReset is passed through unchanged; what it does to existing rows is decided by the
     * cache.
     */
    override suspend fun storeVideoReviews(reviews: List<VideoReview>, needReset: Boolean) {
        val cachedReviews = reviews.map { CachedVideoReview.fromVideoReview(it) }
        cache.storeVideoReviews(cachedReviews, needReset)
    }

    /**
     * Only the cached copy is removed here. The server copy is removed by
     * requestDeleteVideoReview, and neither method calls the other.
     */
    override suspend fun deleteVideoReview(id: Long) {
        cache.deleteVideoReview(id)
    }

    override suspend fun requestDeleteVideoReview(id: Long) {
        try {
            val body = IdBody(id)
            // Unlike the other requests, the response is not inspected, so only exceptions reach
            // the caller.
            api.deleteVideoReview(body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun updateVideoReviewTitleAndIntro(
        reviewId: Long,
        title: String,
        intro: String
    ) {
        cache.updateVideoReviewTitleAndIntro(reviewId, title, intro)
    }

    // On an auth failure the stored token is cleared and a new login is requested.
    private suspend fun handleApiError(error: Exception): Exception {
        // The error is returned rather than thrown, so each caller rethrows the same exception
        // object, and any other exception type passes through untouched.
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }
}
