/*
 * Adds videos to a list: sends their ids to the repository, then stores the list-video links for
 * the same ids.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class AddVideos @Inject constructor(
    private val repository: VideolistRepository
) {

    suspend operator fun invoke(listId: Long, videos: List<Video>) {
        val videoIds = videos.map { it.id }
        repository.requestVideolistAddVideos(listId, videoIds)
        // Reached only after the request returns, so if the request throws, no links are stored.
        repository.storeVideolistVideoCrossRef(listId, videoIds)
    }
}
