/*
 * Runs a paginated search over the videos the user follows and returns the repository's page as
 * is; unlike the book search, nothing is stored locally.
 */
package com.tornevia.android.bookbox.search.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSearchUserFollowedVideos @Inject constructor(
        private val repository: VideoRepository
) {

    suspend operator fun invoke(
            query: String,
            pageToLoad: Int,
            limit: Int = 15
    ): PaginatedItems<VideoWithMark> {
        // Delegates directly; pageToLoad and limit pass through unchanged.
        return repository.requestSearchUserFollowedVideo(query,pageToLoad, limit)
    }
}
