/*
 * Records one watching-time entry by asking the video repository to insert it, then locally stores
 * the returned entry and any returned video mark, records completion, and finally adds the video
 * and episode to recent history.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject

class InsertWatchingTime @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(videoId: Long, episode: Int, data: WatchingTime, sync: Boolean, endDate: LocalDateTime) {
        val (insertedWatchingTime, videoMark) = repository.requestInsertWatchingTime(
            videoId = videoId,
            data = data,
            sync = sync
        )
        // A mark is stored only when the insert returns one.
        if(videoMark != null)
            repository.storeVideoMark(videoMark)
        repository.storeWatchingTimeList(videoId, listOf(insertedWatchingTime), commit = false)
        if(data.completed) {
            // The local end date is read as UTC when turned into an Instant, so no zone shift is
            // applied.
            repository.storeCompletedVideoId(videoId, endDate.toInstant(ZoneOffset.UTC))
        }
        commonRepository.addRecentVideo(videoId)
        commonRepository.addWatchingTimeEpisode(videoId, episode)
    }
}
