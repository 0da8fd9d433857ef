/*
 * Returns a videolist by id from the repository's requestVideolist, unlike GetVideolist, which
 * calls getVideolist; the result is not stored here.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class RequestVideolist @Inject constructor(
    private val repository: VideolistRepository
) {

    suspend operator fun invoke(id: Long): Videolist {
        return repository.requestVideolist(id)
    }

}
