/*
 * Fetches one page of a genre's videos from the repository and stores that page through the same
 * repository. It then returns the page to the caller.
 */
package com.tornevia.android.bookbox.genrevideos.usecase

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoListOfGenreUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(
        genreId: Long,
        filterMe: Boolean,
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15,
    ): PaginatedItems<VideoWithMark> {
        // pageToLoad and pageSize map to the repository's page and limit, so each call with the
        // default size asks for 15 items.
        val itemsSource = repository.requestVideoListOfGenre(
            genreId = genreId,
            filterMe = filterMe,
            page = pageToLoad,
            limit = pageSize
        )
        // Storing happens before the return, so a failure while requesting or storing propagates
        // and nothing is returned. needReset is forwarded unchanged along with the fetched items.
        repository.storeVideoListOfGenre(
            genreId = genreId,
            videos = itemsSource.items,
            needReset = needReset
        )
        return itemsSource
    }
}
