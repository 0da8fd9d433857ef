/*
 * Fetches a single rich review by its id from the review repository and hands it back as is,
 * without storing it anywhere.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestBookReview @Inject constructor(
    private val repository: BookReviewRepository,
) {
    suspend operator fun invoke(id: Long): RichReview {
        return repository.requestBookReview(id)
    }
}
