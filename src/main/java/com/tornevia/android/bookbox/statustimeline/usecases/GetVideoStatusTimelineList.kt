/*
 * Use case that fetches the status timeline entries for one video through the video repository.
 */
package com.tornevia.android.bookbox.statustimeline.usecases

import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class GetVideoStatusTimelineList @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Returns the repository's list as is; being suspend, it must run inside a coroutine.
     */
    suspend operator fun invoke(videoId: Long): List<StatusTimeline> =
        repository.requestVideoStatusTimelineList(videoId)
}
