/*
 * Fetches one page of a user's excerpts for a video from the repository, passes that page's items
 * back to the same repository for storage, then returns the whole page unchanged.
 */
package com.tornevia.android.bookbox.videoexcerptlist.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class RequestUserExcerptsOfVideo @Inject constructor(
    private val repository: VideoExcerptRepository
) {

    suspend operator fun invoke(videoId: Long, sort: VideoExcerptSort, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoExcerpt> {
        val items = repository.requestUserExcerptOfVideo(videoId, sort, pageToLoad, pageSize)
        // The flag is true only for the first page, e.g. page 1 gives true and page 2 gives false;
        // if the request above throws, nothing is stored.
        repository.storeVideoExcerpt(items.items, pageToLoad == 1)
        return items
    }
}
