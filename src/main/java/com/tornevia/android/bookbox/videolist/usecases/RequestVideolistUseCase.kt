/*
 * Suspends while the repository's requestVideolist returns one list by id, and hands that result
 * straight back without storing it here.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(id: Long): Videolist {
        return repository.requestVideolist(id)
    }
}
