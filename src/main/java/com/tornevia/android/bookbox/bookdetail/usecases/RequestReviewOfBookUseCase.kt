/*
 * Requests the user's review of a book and, when one comes back, stores it before returning it.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestReviewOfBookUseCase @Inject constructor(
    private val repository: BookReviewRepository
) {

    suspend operator fun invoke(bookId: Long): RichReview? {
        // A null result skips storing and is returned as null; otherwise the review is stored as a
        // one-item list.
        return repository.requestUserReviewOfBook(bookId)?.also {
            repository.storeBookReviews(listOf(it), true)
        }
    }
}
