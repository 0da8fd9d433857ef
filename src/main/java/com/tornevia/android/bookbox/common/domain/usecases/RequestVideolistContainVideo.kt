/*
 * Fetches the video lists containing a video through the repository, then stores that same list
 * under the video id before returning it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideolistContainVideo @Inject constructor(private val repository: VideoRepository){
    suspend operator fun invoke(id: Long): List<Videolist> = repository.requestCollectionsContainVideo(id)
        .also {
            // This store runs only after the request returns a list, so a throwing request leaves
            // nothing stored.
            repository.storeCollectionsContainVideo(id, it)
        }
}
