/*
 * Adds videos to a videolist by sending their ids to the repository, then storing local videolist
 * entries built from the same videos.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import java.time.Instant
import javax.inject.Inject

class AddVideosUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(listId: Long, videos: List<Video>) {
        // Runs before storing, so if this call throws, nothing is stored locally.
        repository.requestVideolistAddVideos(listId, videos.map { it.id })
        // Instant.now() is read once per video.
        val list = videos.map { VideolistVideo(VideoWithDetails(it), listId, "", Instant.now()) }
        repository.storeVideosFromVideolist(list, false)
    }
}
