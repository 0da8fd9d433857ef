/*
 * Turns each episode's date into text and hands the episodes, video id and platform to the video
 * repository in one suspending call, so its failure reaches the caller.
 */
package com.tornevia.android.bookbox.episodeeditor.usecase

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class RequestInsertEpisodesUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) {

    suspend operator fun invoke(
        videoId: Long,
        episodes: List<Pair<Int, LocalDate>>,
        platform: String,
    ) {
        videoRepository.requestInsertEpisodes(
            videoId = videoId,
            episodes = episodes.map {
                // Keeps each episode number and writes its date with a four-digit year and
                // zero-padded month and day; an empty list passes through empty.
                it.first to it.second.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            },
            platform
        )
    }
}
