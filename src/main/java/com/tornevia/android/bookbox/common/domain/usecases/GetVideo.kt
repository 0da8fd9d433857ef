/*
 * Fetches one video with its details by id from the video repository; the nullable result is
 * passed through, so callers must handle null.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class GetVideo @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(id: Long): VideoWithDetails? {
        return repository.getVideo(id)
    }
}
