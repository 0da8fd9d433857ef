/*
 * Requests a videolist edit through the repository, then passes the returned videolist to
 * updateVideolist and returns it.
 */
package com.tornevia.android.bookbox.videolisteditor.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestUpdateVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean = false
    ): Videolist = repository.requestUpdateVideolist(id, title, intro, isPublic).also {
        // If the request throws, updateVideolist is never reached and the exception reaches the
        // caller.
        repository.updateVideolist(it)
    }
}
