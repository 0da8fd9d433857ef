/*
 * Suspends while VideoRepository.requestResetParseVideo handles the video id, then returns that
 * call's Boolean result to the caller unaltered.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestResetParseVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoId: Long): Boolean {
        return repository.requestResetParseVideo(videoId)
    }
}
