/*
 * Fetches one page of videos from a video list through the repository, stores that page, and
 * returns the same page to the caller.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideosFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository,
) {
    suspend operator fun invoke(
        listId: Long,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<VideolistVideo> {
        val items = repository.requestVideosFromVideolist(
            listId = listId, page = pageToLoad, limit = pageSize
        )
        // Unlike the booklist use case, no listId is passed to the store call; the flag is true
        // only for page 1.
        repository.storeVideosFromVideolist(items.items, pageToLoad == 1)
        return items
    }
}
