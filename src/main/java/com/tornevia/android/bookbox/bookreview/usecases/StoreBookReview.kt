/*
 * Saves one review by wrapping it in a single-item list keyed by the review's own bookId.
 */
package com.tornevia.android.bookbox.bookreview.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class StoreBookReview @Inject constructor(
    private val repository: BookReviewRepository
) {

    suspend operator fun invoke(review: BookReview) {
        // shouldOverwrite is fixed to false, so callers of this use case cannot ask for
        // overwriting.
        repository.storeBookReviewsOfBook(review.bookId, listOf(review), shouldOverwrite = false)
    }
}
