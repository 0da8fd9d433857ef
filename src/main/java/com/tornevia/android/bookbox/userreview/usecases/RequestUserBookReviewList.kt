/*
 * Loads one page of the user's book reviews and saves its items through the repository before
 * handing the page back.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestUserBookReviewList @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<BookReview> {
        val reviews = repository.requestUserBookReviewList(pageToLoad, pageSize)
        // Only the page's items are stored, and the whole PaginatedItems is then returned to the
        // caller.
        repository.storeBookReviews(reviews.items, false)
        return reviews
    }
}
