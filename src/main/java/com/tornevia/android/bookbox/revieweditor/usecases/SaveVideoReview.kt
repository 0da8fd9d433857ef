/*
 * Saves a video review by creating or updating it, copying the result into local storage, then
 * marking the video as recent and returning the review id.
 */
package com.tornevia.android.bookbox.revieweditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class SaveVideoReview @Inject constructor(
    private val repository: VideoReviewRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(videoId: Long, reviewId: Long, title: String, content: String): Long {
        var newReviewId = reviewId
        // A non-positive id means the review does not exist yet and must be created
        if(newReviewId <= 0) {
            // The non-null assertion throws if creation yields null, so nothing is stored and the
            // video is not marked recent.
            repository.requestCreateVideoReview(videoId, title, content)!!.also {
                repository.storeVideoReviews(listOf(it), false)
                newReviewId = it.id
            }
        } else {
            repository.requestUpdateVideoReview(newReviewId, title, content)!!.also {
                repository.updateVideoReviewTitleAndIntro(it.id, it.title, it.intro)
            }
        }
        // Runs after either branch, so both new and edited reviews mark the video as recent.
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(videoId))
        return newReviewId
    }

}
