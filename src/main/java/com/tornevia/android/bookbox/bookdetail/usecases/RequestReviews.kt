/*
 * Fetches the user's review of a book; a non-null result is stored through the same repository
 * before being returned, while null is returned without storing.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestReviews @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(bookId: Long): BookReview? {
        return repository.requestUserReviewOfBook(bookId).also {
            it?.let { repository.storeBookReviews(listOf(it), true) }
        }
    }
}
