/*
 * Use case that sends a video's list membership changes to the repository in a single call.
 */
package com.tornevia.android.bookbox.videovideolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestUpdateVideolistOfVideo @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        add: List<Long>,
        remove: List<Long>,
    ) {
        // Both id lists pass through unchanged with no checks here, and any exception from this
        // suspend call reaches the caller.
        repository.requestUpdateUserVideolistContainVideo(videoId, add, remove)
    }
}
