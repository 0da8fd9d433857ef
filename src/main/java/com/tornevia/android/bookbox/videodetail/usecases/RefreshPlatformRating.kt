/*
 * Fetches a video's platform rating through the common repository, then stores it through the
 * video repository.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RefreshPlatformRating @Inject constructor(
    private val repository: CommonRepository,
    private val videoRepository: VideoRepository
) {
    suspend operator fun invoke(id: Long) {
        val rating = repository.requestRefreshPlatformRating(ResourceType.VIDEO, id)
        // A blank result stops here, so the stored rating keeps its earlier value.
        if (rating.isBlank()) return
        videoRepository.updateVideoPlatformRating(id, rating)
    }
}
