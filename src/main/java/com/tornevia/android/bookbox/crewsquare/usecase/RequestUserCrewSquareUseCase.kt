/*
 * Loads one page of crew from the repository, passes its items to the repository's store along
 * with the needReset flag, and returns the whole page; pages hold 15 items unless the caller says
 * otherwise.
 */
package com.tornevia.android.bookbox.crewsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserCrewSquareUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<VideoCrew> {
        val items = repository.requestUserCrewSquare(pageToLoad, pageSize)
        // Runs only after the request succeeds; if the request throws, nothing is stored and the
        // exception reaches the caller.
        repository.storeUserCrewSquare(items.items, needReset)
        return items
    }
}
