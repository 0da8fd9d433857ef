/*
 * Forwards a review id to the video review repository and returns its result without storing it
 * locally.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestVideoReview @Inject constructor(
    private val repository: VideoReviewRepository,
) {
    suspend operator fun invoke(id: Long) = repository.requestVideoReview(id)
}
