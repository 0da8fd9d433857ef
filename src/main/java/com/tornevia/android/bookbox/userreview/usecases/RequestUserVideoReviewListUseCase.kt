/*
 * Requests one page of the user's video reviews, saves its items through the repository, then
 * returns the whole page.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestUserVideoReviewListUseCase @Inject constructor(
    private val repository: VideoReviewRepository,
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<RichReview> {
        val items =  repository.requestUserVideoReviewList(pageToLoad, pageSize)
        // Only pageToLoad 1 sets needReset, so a first-page load can reset stored reviews; page 2
        // or later is stored with needReset false, using 15 items per page by default.
        repository.storeVideoReviews(items.items, needReset = pageToLoad==1)
        return items
    }
}
