/*
 * Saves a book review, creating it when the id is non-positive and updating it otherwise, then
 * copies the returned review into local storage and marks the book as recently used.
 */
package com.tornevia.android.bookbox.revieweditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SaveBookReview @Inject constructor(
    private val bookReviewRepository: BookReviewRepository,
    private val commonRepository: CommonRepository
){
    suspend operator fun invoke(bookId: Long, reviewId: Long, title: String, content: String): Long {
        var newReviewId = reviewId
        // A non-positive id means the review does not exist yet and must be created
        if(newReviewId <= 0) {
            bookReviewRepository.requestCreateBookReview(bookId, title, content).also {
                bookReviewRepository.storeBookReviews(listOf(it), false)
                // The created review's id replaces the input, so the caller gets the assigned id
                // instead of the non-positive one it passed.
                newReviewId = it.id
            }
        } else {
            bookReviewRepository.requestUpdateBookReview(newReviewId, title, content).also {
                // Only title and intro are refreshed locally, taken from the returned review
                // rather than from the arguments.
                bookReviewRepository.updateBookReviewTitleAndIntro(it.id, it.title, it.intro)
            }
        }
        commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(bookId))
        return newReviewId
    }
}
