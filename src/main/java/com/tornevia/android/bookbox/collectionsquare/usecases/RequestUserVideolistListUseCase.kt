/*
 * Fetches one page of the user's videolists, stores its items in the same repository, and returns
 * that page.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestUserVideolistListUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15) : PaginatedItems<Videolist> {
        val items = repository.requestUserVideolistList(pageToLoad, pageSize)
        // Storing comes before returning, so a failure here throws instead of returning the page;
        // the flag is true only for page 1.
        repository.storeUserVideolistList(items.items, pageToLoad == 1)
        return items
    }
}
