/*
 * Loads one page of the user's completed videos from the repository, then stores that page's items
 * back through the same repository and returns the fetched page unchanged; pageSize defaults to
 * 15.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestCompletedVideoListOfUserUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(needReset: Boolean, pageToLoad: Int, pageSize: Int = 15) : PaginatedItems<VideoWithMark>{
        return repository
            .requestCompletedVideoListOfUser(pageToLoad, pageSize)
            .also {
                // Only the page's items reach the store, and needReset is passed through as given.
                repository.storeCompletedVideosOfUser(it.items, needReset)
            }
    }
}
