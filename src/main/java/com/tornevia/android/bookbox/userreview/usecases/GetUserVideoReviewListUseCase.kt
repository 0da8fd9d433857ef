/*
 * Passes the video review repository's stream of the user's reviews through as a callable use
 * case, with no change to what it emits.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserVideoReviewListUseCase @Inject constructor(
    private val repository: VideoReviewRepository
){
    operator fun invoke(): Flow<List<RichReview>> {
        // No mapping or filtering is applied, so collectors see each emission as the repository
        // sends it.
        return repository.getUserReviewListStream()
    }
}
