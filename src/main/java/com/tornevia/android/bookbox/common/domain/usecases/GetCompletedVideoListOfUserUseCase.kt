package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the user's completed videos, each paired with its mark, as a Flow passed straight from
 * the video repository.
 */
class GetCompletedVideoListOfUserUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(): Flow<List<VideoWithMark>> {
        return repository.getCompletedVideoListOfUser()
    }
}
