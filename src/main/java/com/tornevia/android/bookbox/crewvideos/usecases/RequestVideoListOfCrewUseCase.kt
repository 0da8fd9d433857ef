/*
 * Fetches one page of a crew's videos, writes it to the repository's store, and returns that same
 * page to the caller.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoListOfCrewUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * needReset goes only to the store call; pageSize defaults to 15.
     */
    suspend operator fun invoke(crewId: Long, filterMe: Boolean, needReset: Boolean, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoWithMark> {
        val items =  repository.requestVideoListOfCrew(crewId, filterMe, pageToLoad, pageSize)
        // A throwing request skips storing; otherwise the page is stored before it is returned.
        repository.storeVideoListOfCrew(crewId, items.items, needReset)
        return items
    }
}
