/*
 * Records a watching time for a video. The repository's insert request returns the saved entry and
 * an optional finished mark. Both are then stored locally, along with the completed-video id, the
 * recent-resource entry and the episode.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject

class InsertWatchingTimeUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        episode: Int,
        data: WatchingTime,
        endDateAt: LocalDate?,
        sync: Boolean,
        endDate: LocalDateTime
    ) {
        val (watchingTime, finishedMark) =
            repository.requestInsertWatchingTime(videoId, data, endDateAt, sync)
        // The mark is stored only when the request returned one; a null skips this step.
        finishedMark?.let { repository.storeVideoMark(it) }
        repository.storeWatchingTimeList(videoId, listOf(watchingTime), false)
        // endDate has no zone, so it is read as UTC when converted to an Instant.
        if (data.completed) repository.storeCompletedVideoId(videoId, endDate.toInstant(ZoneOffset.UTC))
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(videoId))
        commonRepository.addWatchingTimeEpisode(videoId, episode)
    }
}
