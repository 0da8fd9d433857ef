/*
 * Adds videos to and removes them from videolists, first through a request and then in local
 * storage.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class VideolistAddRemoveVideosUseCase @Inject constructor(private val repository: VideolistRepository) {
    suspend operator fun invoke(
        videoIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>,
        unchecked: List<Long>
    ) {
        // The request gets the indeterminate ids, while the local update below gets the unchecked
        // ones instead.
        repository.requestVideolistAddRemoveVideos(videoIds, checked, indeterminate)
        repository.videolistAddRemoveVideos(videoIds, checked, unchecked)
    }

}
