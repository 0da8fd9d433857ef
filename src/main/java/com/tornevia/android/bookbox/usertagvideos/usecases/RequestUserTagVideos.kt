/*
 * Fetches one page of a tag's videos from the repository, stores that page's items under the tag,
 * then returns the full paginated result.
 */
package com.tornevia.android.bookbox.usertagvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserTagVideos @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(
        tag: String,
        sort: Sort,
        pageToLoad: Int,
        pageSize: Int = 15
    ) : PaginatedItems<VideoWithMark> {
        val items = repository.requestVideoListOfTag(tag, sort, pageToLoad, pageSize)
        // Only page 1 passes true, so the store can tell a first-page load from later ones; page
        // 3, for example, passes false.
        repository.storeVideoListOfTag(tag, items.items, pageToLoad == 1)
        return items
    }
}
