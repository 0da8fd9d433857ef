/*
 * Sends a delete request for a book review by id, then deletes the same id through the
 * repository's local call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestDeleteBookReview @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(
        id: Long
    ) {
        repository.requestDeleteBookReview(id)
        // Reached only if the request above returns without throwing.
        repository.deleteBookReview(id)
    }
}
