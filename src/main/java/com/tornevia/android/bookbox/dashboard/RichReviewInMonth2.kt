/*
 * Predicate that accepts a review only when its creation time, as a local date, lies in the given
 * year and month.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.YearMonth

internal class RichReviewInMonth2(
    private val yearMonth: YearMonth,
): (RichReview) -> Boolean {
    override fun invoke(review: RichReview): Boolean =
        YearMonth.from(review.created.toLocalDate()) == yearMonth
}
