/*
 * Passes a batch of episodes for one video, with its reset flag, straight to the video repository
 * and adds no logic of its own.
 */
package com.tornevia.android.bookbox.airdateEditor.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestBatchInsertEpisodesUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
) {
    /**
     * The operator lets callers invoke the instance like a function, and it must be called from a
     * coroutine.
     */
    suspend operator fun invoke(videoId: Long, episodes: List<VideoEpisode>, reset: Boolean) {
        videoRepository.requestBatchInsertEpisodes(videoId, episodes, reset)
    }

}
