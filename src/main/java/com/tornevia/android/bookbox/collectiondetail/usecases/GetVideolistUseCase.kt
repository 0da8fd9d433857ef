/*
 * Suspends until the repository's getVideolist returns, then hands back that video list, or null
 * when none exists for the id.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class GetVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
)  {
    suspend operator fun invoke(id: Long): Videolist? = repository.getVideolist(id)
}
