/*
 * Sends a video's new mark status as a request first, then saves the same status locally together
 * with the update time that the request returned.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class UpdateVideoMarkStatusUseCase @Inject constructor(private val repository: VideoRepository) {
    suspend operator fun invoke(videoId: Long, status: Status) {
        // If this request throws, the local write below never runs, so local data is not changed.
        val newUpdatedTime = repository.requestUpdateVideoMarkStatus(
            videoId, status,
        )
        val newUpdatedInstant = DateTimeUtils.parseInstantOrEpoch(newUpdatedTime)
        repository.updateVideoMarkStatusAndTime(videoId, status, newUpdatedInstant)
    }
}
