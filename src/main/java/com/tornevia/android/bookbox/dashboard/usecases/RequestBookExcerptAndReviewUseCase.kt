/*
 * Fetches a user's book excerpts and reviews for one year from the injected repository as a single
 * paired result.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestBookExcerptAndReviewUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * Suspends until the repository returns, and month is always passed as 0.
     */
    suspend operator fun invoke(year: Int): Pair<List<BookExcerpt>, List<RichReview>> {
        return repository.requestUserBookExcerptAndReview(year = year, month = 0)
    }
}
