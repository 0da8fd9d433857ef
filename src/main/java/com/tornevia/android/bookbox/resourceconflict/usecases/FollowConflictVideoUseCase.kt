/*
 * Makes a video followed and returns its id with the resulting mark. A positive id sends a follow
 * request to the repository and stores the returned mark. Otherwise a supplied new video is
 * inserted with its crew and stored, so its generated id and mark are returned. Either way, a
 * non-empty collection list links the resulting id to those collections.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases

import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class FollowConflictVideoUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        newItem: VideoWithDetails? = null,
        collectionId: List<Long> = emptyList()
    ): Pair<Long, VideoMark?> {
        // Ids of zero or below take the insert path: videoId 0 inserts newItem, while videoId 5
        // only requests a mark.
        val finalVideoId = if (videoId <= 0L) {
            if (newItem == null) {
                // Without a stored id or a new item, the result is 0 with no mark.
                0L to null
            } else {
                val newVideo = repository.insertVideo(
                    EditorVideo.fromVideo(
                        newItem.video,
                        newItem.genre,
                        collectionId
                    ), newItem.crew
                )
                // The inserted video is saved as a one-element list before its id and mark are
                // returned.
                repository.storeVideoList(listOf(newVideo))
                newVideo.video.id to newVideo.mark
            }
        } else {
            val mark = repository.requestMarkVideo(
                videoId = videoId,
                follow = true,
                collectionId = collectionId
            )
            // The returned mark is persisted before the unchanged id is paired with it.
            repository.storeVideoMark(mark)
            videoId to mark
        }
        // add to videoList
        if (collectionId.isNotEmpty()) {
            // Uses the id from whichever branch ran above.
            videolistRepository.storeVideoToCollection(finalVideoId.first, collectionId)
        }
        return finalVideoId
    }
}
