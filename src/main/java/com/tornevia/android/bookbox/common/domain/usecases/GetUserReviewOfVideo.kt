/*
 * Injectable use case that fetches the user's review of one video, looked up by video id in the
 * video review repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import javax.inject.Inject

class GetUserReviewOfVideo @Inject constructor(
    private val repository: VideoReviewRepository
) {
    operator fun invoke(videoId: Long) = repository.getUserReviewOfVideo(videoId)
}
