/*
 * Same pass-through as the book search, but for videos via
 * VideoRepository.requestSearchUserFollowedVideo, returning its paginated result as is.
 */
package com.tornevia.android.bookbox.search.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestSearchVideos @Inject constructor(private val repository: VideoRepository) {
    /**
     * Limit defaults to 15; pageToLoad and query are not checked here.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, limit: Int = 15): PaginatedVideo {
        return repository.requestSearchUserFollowedVideo(query, pageToLoad, limit)
    }
}
