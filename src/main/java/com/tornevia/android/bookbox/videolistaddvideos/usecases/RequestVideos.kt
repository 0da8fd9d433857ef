/*
 * Use case that passes a query, page number and page size to
 * VideoRepository.requestSearchUserFollowedVideo and returns the PaginatedVideo it gets back.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestVideos @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(
        query: String,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedVideo {
        return repository.requestSearchUserFollowedVideo(
            query = query,
            pageToLoad = pageToLoad,
            pageSize = pageSize
        )
    }
}
