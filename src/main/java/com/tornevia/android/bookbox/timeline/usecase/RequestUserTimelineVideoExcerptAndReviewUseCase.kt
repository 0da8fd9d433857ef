/*
 * Exposes one suspend call that hands a year and month to the shared repository's video excerpt
 * and review timeline request.
 */
package com.tornevia.android.bookbox.timeline.usecase

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserTimelineVideoExcerptAndReviewUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    /**
     * Returns the repository result unchanged, with no checks on year or month.
     */
    suspend operator fun invoke(year: Int, month: Int) = repository.requestUserTimelineVideoExcerptAndReview(year, month)

}
