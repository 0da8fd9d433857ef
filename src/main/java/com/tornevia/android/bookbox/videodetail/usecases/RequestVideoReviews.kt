/*
 * Requests the user's review of a video and stores it as a one-item list only when one comes back;
 * a null result skips storing and is returned.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestVideoReviews @Inject constructor(
    private val repository: VideoReviewRepository
) {
    suspend operator fun invoke(videoId: Long): RichReview? {
        return repository.requestUserReviewOfVideo(videoId)?.also {
            repository.storeVideoReviews(listOf(it), true)
        }
    }
}
