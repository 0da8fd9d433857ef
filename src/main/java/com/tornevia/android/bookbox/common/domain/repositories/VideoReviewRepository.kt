/*
 * Declares video review operations: Flow readers for the user's reviews, suspend request methods
 * to create, read, update, delete and page reviews, and store and delete methods that take the
 * same RichReview type. storeVideoReviews accepts the item list from a PaginatedItems page
 * together with needReset.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems

import kotlinx.coroutines.flow.Flow

interface VideoReviewRepository {

    fun getUserReviewListStream(): Flow<List<RichReview>>

    fun getUserReviewOfVideo(videoId: Long): Flow<RichReview?>

    suspend fun requestUserReviewOfVideo(videoId: Long): RichReview?

    suspend fun updateVideoReviewTitleAndIntro(reviewId: Long, title: String, intro: String)

    /**
     * Create and update return RichReview?, while requestVideoReview returns a non-null
     * RichReview.
     */
    suspend fun requestCreateVideoReview(videoId: Long, title: String, content: String): RichReview?

    suspend fun requestUserVideoReviewList(
        page: Int, limit: Int
    ): PaginatedItems<RichReview>

    suspend fun requestUpdateVideoReview(id: Long, title: String, content: String): RichReview?

    suspend fun requestVideoReview(reviewId: Long): RichReview

    suspend fun requestDeleteVideoReview(id: Long)

    suspend fun storeVideoReviews(reviews: List<RichReview>, needReset: Boolean)

    suspend fun deleteVideoReview(id: Long)
}
