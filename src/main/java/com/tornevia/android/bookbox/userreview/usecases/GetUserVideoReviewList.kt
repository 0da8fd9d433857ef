/*
 * Exposes the repository's stream of the user's video reviews as a callable use case, so
 * collectors get each list the repository emits.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserVideoReviewList @Inject constructor(
    private val repository: VideoReviewRepository
) {
    operator fun invoke(): Flow<List<VideoReview>> = repository.getUserReviewListStream()
}
