/*
 * Fetches one page of a book's reviews from the repository and returns it, treating an empty
 * result set as an error.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestBookReviewsOfBook @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(bookId: Long, pageToLoad: Int, pageSize: Int = 15): PaginatedBookReview {
        repository.fetchBookReviewsOfBook(bookId, pageToLoad, pageSize).also {
            // A pagination total of 0 raises NoDataException instead of returning an empty page,
            // so callers must catch it to handle a book without reviews.
            if (it.pagination.totals == 0) throw NoDataException()
            else {
                return it
            }
        }
    }
}
