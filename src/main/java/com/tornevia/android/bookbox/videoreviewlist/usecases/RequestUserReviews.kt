/*
 * Use case that returns one page of user reviews for a video by delegating straight to the
 * repository, with a default page size of 15.
 */
package com.tornevia.android.bookbox.videoreviewlist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideoReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository

import javax.inject.Inject

class RequestUserReviews @Inject constructor(private val repository: VideoReviewRepository) {
    suspend operator fun invoke(
        videoId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedVideoReview{
        return repository.requestUserReviewsOfVideo(videoId, pageToLoad, pageSize)
    }
}
