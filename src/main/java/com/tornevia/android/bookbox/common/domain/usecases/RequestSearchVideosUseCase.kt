/*
 * Passes a video search query and the requested page to the video repository and returns its paged
 * result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSearchVideosUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * pageSize defaults to 15.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15) = repository.requestSearchVideos(query, pageToLoad, pageSize)
}
