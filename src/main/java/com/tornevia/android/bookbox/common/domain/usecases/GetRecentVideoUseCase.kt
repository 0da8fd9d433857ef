/*
 * Passes the repository's stream of recent videos, each paired with a mark, straight to callers
 * with no filtering or sorting.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(): Flow<List<VideoWithMark>> = repository.getRecentVideo()
}
