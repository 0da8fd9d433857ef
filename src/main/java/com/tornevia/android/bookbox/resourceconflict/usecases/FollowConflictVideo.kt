/*
 * Follows a video the same way books are followed. A non-official video becomes a new editor video
 * that is created and stored locally, while an official one is marked remotely and its mark is
 * stored. The resulting id is linked to any given collections.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class FollowConflictVideo @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository
) {
    suspend operator fun invoke(
        video: Video,
        isOfficial: Boolean,
        collectionId: List<Long> = emptyList(),
        crew: List<VideoCrew> = emptyList(),
        genre: List<Genre> = emptyList()
    ): Pair<Long, VideoMark> {
        return if (!isOfficial) {
            // The crew is not passed into this conversion and goes only to createVideo, and unlike
            // the book path no isOfficial flag is overridden here.
            val newVideo = EditorVideo.fromVideo(video, genre, collectionId)
            val result = repository.createVideo(newVideo, crew)
            repository.storeVideoList(listOf(result))
            // The returned id is the newly created video's id, not the input video's id.
            Pair(result.video.id, result.mark)
        } else {
            val result =
                repository.requestMarkVideo(
                    id = video.id,
                    isMarked = true,
                    collections = collectionId
                )
            // The mark returned by the remote call is the one that gets stored and returned, so
            // local state follows the server's answer.
            repository.storeVideoMark(video = result)
            Pair(video.id, result)
        }.also { (id, _) ->
            if (collectionId.isNotEmpty())
                // This is skipped for an empty list, which is the default, so callers that pass no
                // collections make no collection call.
                videolistRepository.storeVideoToCollection(id, collectionId)
        }
    }
}
