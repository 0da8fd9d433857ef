/*
 * Removes the given video ids from one list through two repository calls made in order.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class DeleteVideos @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(listId: Long, videoIds: List<Long>) {
        // An exception here ends the call before the second delete runs.
        repository.requestVideolistDeleteVideos(listId, videoIds)
        repository.deleteVideolistVideos(listId, videoIds)
    }
}
