/*
 * Saves an edited video with its crew through the repository, updating it when it already has an
 * id and inserting it otherwise, then returns the id.
 */
package com.tornevia.android.bookbox.videoedtior.usecases

import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class SaveVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(video: EditorVideo, crew: List<VideoCrew>) : Long {
        // Any id of zero or below takes the insert path.
        if (video.id > 0) {
            /**
             * update video
             */
            repository.updateVideo(video, crew)
            return video.id
        }
        else {
            val newVideo = repository.insertVideo(video, crew) // new created video
            repository.storeVideoList(listOf(newVideo))
            // Returns the id from the inserted result, not from the input video.
            return newVideo.video.id
        }
    }
}
