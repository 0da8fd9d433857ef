/*
 * Removes the user's marks for a batch of video ids in three steps: the request call, the mark
 * deletion, then dropping the same ids from the recent-resource list.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class DeleteVideoMarksUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(videoIds: List<Long>) {
        repository.requestUserDeleteVideoMark(videoIds)
        repository.deleteVideoMarks(videoIds)
        // Clears recents for the same ids under ResourceType.VIDEO; if either earlier step throws,
        // this step never runs.
        commonRepository.deleteRecentResource(ResourceType.VIDEO, videoIds)
    }
}
