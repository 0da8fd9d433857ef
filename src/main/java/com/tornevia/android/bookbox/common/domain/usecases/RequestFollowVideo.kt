/*
 * Marks or unmarks a video remotely, then copies the outcome into the local video mark, collection
 * and recent-video stores. The remote request runs first, so if it throws, none of the local
 * updates happen. Both branches return the VideoMark that the remote call produced.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestFollowVideo @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository,
    private val commonRepository: CommonRepository,
) {
    suspend operator fun invoke(
        videoId: Long,
        follow: Boolean,
        collectionId: List<Long> = emptyList()
    ): VideoMark {
        val response = repository.requestMarkVideo(videoId, follow, collectionId)
        if (!follow) {//not follow or collect
            repository.deleteVideoMarks(listOf(videoId))
            commonRepository.clearRecentVideo(listOf(videoId))
        } else {//follow or collect
            repository.storeVideoMark(response)
            // An empty collectionId, which is the default, skips the collection write. A plain
            // follow still stores the mark and adds the recent entry.
            if (collectionId.isNotEmpty())
                videolistRepository.storeVideoToCollection(videoId, collectionId)
            commonRepository.addRecentVideo(videoId)
        }
        return response
    }
}
