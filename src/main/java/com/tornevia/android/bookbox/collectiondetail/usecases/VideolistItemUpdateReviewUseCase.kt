/*
 * Forwards a review string for one video in one video list to the repository by named arguments
 * and returns nothing to the caller.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class VideolistItemUpdateReviewUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(
        listId: Long,
        videoId: Long,
        review: String,
    ) {
        repository.requestUpdateReview(
            listId = listId,
            videoId = videoId,
            review = review
        )
    }

}
