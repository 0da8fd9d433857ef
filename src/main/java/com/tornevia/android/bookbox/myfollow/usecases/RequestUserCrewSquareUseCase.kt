/*
 * Fetches one page of the user's crew square, stores its items in the video repository, and
 * returns the fetched page.
 */
package com.tornevia.android.bookbox.myfollow.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserCrewSquareUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    // The first page replaces the stored square; later pages are appended.
    suspend operator fun invoke(
        pageToLoad: Int, pageSize: Int = 15
    ): PaginatedItems<VideoCrew> =
        repository.requestUserCrewSquare(pageToLoad, pageSize).also {
            // Page 1 passes true and page 2 passes false; if the request throws, nothing is
            // stored.
            repository.storeUserCrewSquare(it.items, pageToLoad == 1)
        }
}
