/*
 * Serves video reviews by combining the remote VideoApi with the local VideoLocalDataSource. The
 * request methods call the API and map a successful body to a RichReview with
 * ApiVideoReviewMapper. On failure they throw InvalidResponseException, except
 * requestUserReviewOfVideo, which returns null. The other methods read or write the cache, keyed
 * by the current user's uid. The remote methods never write to the cache, so callers must pass
 * fetched reviews to storeVideoReviews to have the streams reflect them.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoReviewMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoReviewManager @Inject constructor(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val preferences: Preferences,
    private val apiVideoReviewMapper: ApiVideoReviewMapper,
    private val apiPagingMapper: ApiPaginationMapper,
) : VideoReviewRepository {
    /**
     * Read from preferences on every access, so cache queries use whichever user is current at
     * call time rather than at construction.
     */
    private val uid
        get() = preferences.getUid()
    override suspend fun requestVideoReview(reviewId: Long): RichReview {
        val apiResponse = api.getVideoReview(reviewId)
        if (apiResponse.success) {
            // A successful response is taken to always carry a body; a null body here throws
            // NullPointerException instead of InvalidResponseException.
            val apiItem = apiResponse.body!!
            return apiVideoReviewMapper.mapToDomain(apiItem)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestCreateVideoReview(
        videoId: Long,
        title: String,
        content: String
    ): RichReview {
        // ReviewBody's first field holds the video id when creating, but requestUpdateVideoReview
        // puts the review id in the same position.
        val apiResponse = api.createVideoReview(
            ReviewBody(
                videoId,
                title,
                content
            )
        )
        if (apiResponse.success) {
            val apiItem = apiResponse.body!!
            return apiVideoReviewMapper.mapToDomain(apiItem)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestUpdateVideoReview(
        id: Long,
        title: String,
        content: String
    ): RichReview {
        val apiResponse = api.updateVideoReview(
            ReviewBody(
                id,
                title,
                content
            )
        )
        if (apiResponse.success) {
            val apiItem = apiResponse.body!!
            return apiVideoReviewMapper.mapToDomain(apiItem)
        } else {
            throw InvalidResponseException()
        }
    }

    override fun getUserReviewOfVideo(videoId: Long): Flow<RichReview?> {
        // Duplicate cache emissions are dropped before mapping, so collectors aren't re-notified.
        // A null emission maps to null, meaning this user has no review of the video.
        return cache.getUserReviewOfVideoStream(uid, videoId).distinctUntilChanged().map {
            it?.toDomain()
        }
    }

    override suspend fun requestUserReviewOfVideo(videoId: Long): RichReview? {
        // A failed response gives null rather than an exception, so callers see the same result
        // for "no review" and for a failed request.
        val apiResponse = api.getUserReviewOfVideo(IdBody(videoId))
        if (apiResponse.success) {
            return apiVideoReviewMapper.mapToDomain(apiResponse.body!!)
        } else {
            return null
        }
    }

    override suspend fun storeVideoReviews(reviews: List<RichReview>, needReset: Boolean) {
        // Reviews are stored under the current uid, and needReset is passed through unchanged for
        // the cache to act on.
        cache.storeVideoReviews(uid, reviews.map { CachedVideoReview.fromDomain(it) }, needReset)
    }

    override suspend fun deleteVideoReview(id: Long) {
        // Removes the review only locally; the server copy is deleted separately by
        // requestDeleteVideoReview.
        cache.deleteVideoReview(id)
    }

    override suspend fun requestDeleteVideoReview(id: Long) {
        // The API response is discarded, so unlike the other request methods this one neither
        // checks success nor throws on failure.
        api.deleteVideoReview(IdBody(id))
    }

    override suspend fun updateVideoReviewTitleAndIntro(reviewId: Long, title: String, intro: String) {
        cache.updateVideoReviewTitleAndIntro(reviewId, title, intro)
    }

    override fun getUserReviewListStream(): Flow<List<RichReview>> {
        // A null list from the cache becomes an empty list, so subscribers always receive a
        // non-null list.
        return cache.getUserReviewList(uid).distinctUntilChanged().map { list ->
            list.orEmpty().map {
                it.toDomain()
            }
        }
    }

    override suspend fun requestUserVideoReviewList(
        page: Int,
        limit: Int
    ): PaginatedItems<RichReview> {
        val apiResponse = api.getUserVideoReviewList(PagingBody(page, limit))
        if (apiResponse.success) {
            val apiBody = apiResponse.body!!
            return PaginatedItems(
                items = apiBody.items?.map {
                    apiVideoReviewMapper.mapToDomain(it)
                } ?: emptyList(),
                pagination = apiPagingMapper.mapToDomain(apiBody.paging)
            )
        } else {
            throw InvalidResponseException()
        }
    }
}
