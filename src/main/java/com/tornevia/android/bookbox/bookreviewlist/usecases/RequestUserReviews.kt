/*
 * Fetches one page of a book's user reviews from the repository and stores that page's items
 * before returning the same page to the caller.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository

import javax.inject.Inject

class RequestUserReviews @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBookReview {
        // `also` runs only after the request returns, so a request that throws leaves the stored
        // reviews untouched.
        return repository.requestUserReviewsOfBook(
            bookId = bookId,
            page = pageToLoad,
            pageSize = pageSize
        ).also {
            // Loading the first page replaces the stored reviews
            repository.storeBookReviews(it.items, fullLoad = pageToLoad == 1)
        }
    }
}
