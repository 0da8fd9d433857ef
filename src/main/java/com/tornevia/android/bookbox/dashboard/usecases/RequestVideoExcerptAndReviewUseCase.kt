/*
 * Fetches a user's video excerpts and reviews for one year from the injected repository, returned
 * together as a pair.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestVideoExcerptAndReviewUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(year: Int): Pair<List<VideoExcerpt>, List<RichReview>> {
        // The month argument is fixed at 0, so only year varies between calls.
        return repository.requestUserVideoExcerptAndReview(year = year, month = 0)
    }
}
