/*
 * Fetches one video's details by id from the video repository and returns the result unchanged,
 * with no local store step.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestVideoSimpleDetailUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * There is no try/catch, so any repository failure reaches the caller unchanged.
     */
    suspend operator fun invoke(id: Long): VideoWithDetails {
        return repository.requestVideoSimpleDetail(id)
    }
}
