/*
 * Saves an editor video through the repository, either updating or creating it based on its id,
 * and returns the id the video ends up under.
 */
package com.tornevia.android.bookbox.videoeditor.usecases

import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class SaveVideo @Inject constructor(
    private val repository: VideoRepository
) {

    suspend operator fun invoke(
        video: EditorVideo
    ): Long {
        // A positive id updates the existing record in place, while an id of 0 or below creates a
        // new record.
        if (video.id > 0) {
            repository.updateVideo(
                video = video,
                crewToUpdate = emptyList()
            )
            return video.id
        } else {
            val saved = repository.createVideo(
                video = video,
                crew = emptyList()
            )
            // Only newly created videos are also stored in the video list.
            repository.storeVideoList(
                listOf(saved)
            )
            return saved.video.id
        }
    }
}
