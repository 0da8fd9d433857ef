/*
 * Fetches a video's reviews from the repository, stores them, and returns the fetched items.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class RequestReviews @Inject constructor(
    private val repository: VideoReviewRepository
){
    suspend operator fun invoke(videoId: Long): List<VideoReview> {
        return repository.requestUserReviewsOfVideo(videoId, 1, 15)
            .also {
                // Stored before returning, so a throw here means the caller gets no list.
                repository.storeVideoReviews(it.items, true)
            }.items
    }
}
