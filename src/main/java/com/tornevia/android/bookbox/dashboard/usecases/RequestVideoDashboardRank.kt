/*
 * Returns the video dashboard ranking as a pair of VideoWithTotals lists straight from
 * VideoRepository; because invoke suspends, callers must run it inside a coroutine.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithTotals
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoDashboardRank @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(): Pair<List<VideoWithTotals>, List<VideoWithTotals>> =
        repository.requestVideoDashboardRank()
}
