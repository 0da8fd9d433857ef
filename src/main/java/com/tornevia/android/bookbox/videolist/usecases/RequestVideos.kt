/*
 * Fetches one page of a list's videos, passes that page to the repository to store, then returns
 * it.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class RequestVideos @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(
        listId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedVideo {
        val video = repository.requestVideolistVideos(listId, pageToLoad, pageSize)
        // The flag is true only for page 1: pageToLoad 1 passes true, and 2 passes false.
        repository.storeVideolistVideos(listId, video.videos, pageToLoad == 1)
        return video
    }
}
