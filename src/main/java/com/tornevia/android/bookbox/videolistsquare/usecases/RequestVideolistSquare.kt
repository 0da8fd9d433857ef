/*
 * Fetches one page of the user's video lists from the repository and stores its items before
 * returning that page, so collectors of the stored stream also receive them.
 */
package com.tornevia.android.bookbox.videolistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideolistSquare @Inject constructor(private val repository: VideolistRepository) {
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<Videolist> {
        val response =
            repository.requestUserVideolistList(
                pageToLoad,
                pageSize
            )
        // Storing happens before returning, and needReset is passed to the repository unchanged;
        // pageSize defaults to 15 when callers omit it.
        repository.storeUserVideolistList(response.items, needReset)
        return response
    }
}
