/*
 * Mirrors the book follow flow for videos. A remote mark request comes first, and its VideoMark is
 * what gets stored and returned. When follow is false, the local mark and the recent VIDEO entry
 * for this id are deleted and nothing is stored. When follow is true, the mark is saved, the video
 * is linked to the chosen collections and it is added to the recent list.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestFollowVideoUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        follow: Boolean,
        collectionId: List<Long> = emptyList()
    ): VideoMark {
        // The collection ids go to the request even when follow is false, although the local
        // collection write happens only on follow.
        val videoMark = repository.requestMarkVideo(videoId, follow, collectionId)
        if (!follow) {
            // just remove
            repository.deleteVideoMarks(listOf(videoId))
            commonRepository.deleteRecentResource(ResourceType.VIDEO, listOf(videoId))
            return videoMark
        }
        repository.storeVideoMark(videoMark)
        //user select collect the video
        if (collectionId.isNotEmpty()) {
            // Each id in collectionId receives this one video in a single call; an empty list
            // skips the call.
            videolistRepository.storeVideoToCollection(videoId, collectionId)
        }
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(videoId))
        return videoMark
    }
}
