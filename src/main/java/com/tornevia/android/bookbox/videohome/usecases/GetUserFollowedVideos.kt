/*
 * Exposes the user's followed videos, filtered by status and ordered by sort, as a Flow taken
 * straight from VideoRepository with no extra mapping.
 */
package com.tornevia.android.bookbox.videohome.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserFollowedVideos @Inject constructor(
    private val repository: VideoRepository
    ) {
    /**
     * Collectors receive exactly what the repository flow emits, since nothing here transforms it.
     */
    operator fun invoke(status: Status, sort: Sort): Flow<List<VideoWithMark>> {
        return repository.getUserFollowedVideo(status, sort)
    }
}
