/*
 * Creates or updates a book review through the repository, then records the returned title and
 * intro and returns the review's id.
 */
package com.tornevia.android.bookbox.bookrevieweditor.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class SaveBookReview @Inject constructor(private val repository: BookReviewRepository) {
    suspend operator fun invoke(
        bookId: Long,
        reviewId: Long,
        title: String,
        content: String
    ): Long {
        val review = repository.run {
            // A reviewId of zero or below means a new review; bookId is only used on this create
            // path.
            if (reviewId <= 0) {
                requestCreateBookReview(bookId, title, content)
            } else {
                requestUpdateBookReview(reviewId, title, content)
            }
        }
        // Uses the id from the returned review, so a newly created review is recorded under its
        // assigned id rather than the zero or negative input.
        repository.updateBookReviewTitleAndIntro(
            reviewId = review.id,
            title = review.title,
            intro = review.intro
        )
        return review.id
    }
}
