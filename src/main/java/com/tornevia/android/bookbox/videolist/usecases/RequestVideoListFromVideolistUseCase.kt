/*
 * Loads one page of a list's videos from the repository, stores that page, and returns it to the
 * caller.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideoListFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(listId: Long, pageToLoad: Int, pageSize: Int = 15)
    : PaginatedItems<VideoWithMark> {
        val items = repository.requestVideosFromVideolist(listId, pageToLoad, pageSize)
        // The flag is true only for the first page: pageToLoad 1 gives true, while 2 gives false.
        repository.storeVideosFromVideolist(listId, items.items, pageToLoad == 1)
        return items
    }
}
