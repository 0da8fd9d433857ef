/*
 * Sends a delete request for a video review by id, then deletes the same id through the
 * repository's local call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestDeleteVideoReview @Inject constructor(
    private val repository: VideoReviewRepository
) {
    suspend operator fun invoke(
        id: Long
    ) {
        repository.requestDeleteVideoReview(id)
        // Reached only if the request above returns without throwing.
        repository.deleteVideoReview(id)
    }
}
