/*
 * Fetches the video lists that belong to a video, saves the fetched result under that same id,
 * then returns it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class RequestVideolistOfVideo @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(id: Long): List<Videolist> {
        // `also` runs the store step before returning, so the caller gets the very list that was
        // saved; if storing throws, nothing is returned.
        return repository.requestVideolistListOfVideo(id).also {
            repository.storeVideolistListOfVideo(id, it)
        }
    }
}
