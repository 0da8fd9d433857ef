/*
 * Loads one page of the user's video reviews, stores that page's items through the repository, and
 * returns the full page to the caller.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestUserVideoReviewList @Inject constructor(
    private val repository: VideoReviewRepository
) {
    /**
     * invoke(3) requests page 3 with the default 15 items per page.
     */
    suspend operator fun invoke(
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<VideoReview> {
        val reviews = repository.requestUserVideoReviewList(pageToLoad, pageSize)
        repository.storeVideoReviews(reviews.items, false)
        return reviews
    }
}
