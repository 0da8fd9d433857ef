/*
 * Wraps VideoRepository's per-year completed-videos query as an injectable use case that callers
 * invoke like a function.
 */
package com.tornevia.android.bookbox.yearcompleted.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserYearCompletedVideosUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    /**
     * Suspends on the repository call and returns its list unchanged.
     */
    suspend operator fun invoke(year: Int): List<VideoWithMark> = repository.requestUserYearCompletedVideos(year)
}
