/*
 * Records a new status for a video as a timeline entry and returns that entry. It also updates the
 * video's own mark status and time to the same status and timestamp.
 */
package com.tornevia.android.bookbox.statustimelineeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import java.time.LocalDateTime

import javax.inject.Inject

class InsertVideoStatusTimeline @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        status: Status,
        created: LocalDateTime,
        sync: Boolean
    ): StatusTimeline {
        val timeline = repository.requestInsertVideoStatusTimeline(
            videoId, status, created, sync)
        // This runs only after the insert returns, so if the insert throws, the video's mark is
        // left as it was.
        repository.updateVideoMarkStatusAndTime(videoId, status, created)
        return timeline
    }
}
