/*
 * Asks the video repository to add a list of videos to one series.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSeriesAddVideosUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The function body is a block with no return, so the repository's result is dropped and
     * callers get Unit.
     */
    suspend operator fun invoke(seriesId: Long, videoId: List<Long>) {
        repository.requestSeriesAddVideo(seriesId, videoId)
    }
}
