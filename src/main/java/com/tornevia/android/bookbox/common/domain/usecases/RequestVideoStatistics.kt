/*
 * Injectable use case that suspends until the video repository returns statistics for one video
 * id, then passes that result through unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoStatistics @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoId: Long): ResourceStatistics {
        return repository.requestVideoStatistics(videoId)
    }
}
