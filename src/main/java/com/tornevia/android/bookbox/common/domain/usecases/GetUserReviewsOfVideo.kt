/*
 * Exposes the repository's stream of a user's reviews for one video as an injectable callable, and
 * each emitted list reaches the collector.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserReviewsOfVideo @Inject constructor(
    private val repository: VideoReviewRepository
) {
    operator fun invoke(videoId: Long): Flow<List<VideoReview>> = repository.getUserReviewsOfVideo(videoId)
}
