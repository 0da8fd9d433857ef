/*
 * Fetches one page of a crew's videos from the repository and stores it under the crew id before
 * returning it. The default page size is 15.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestCrewVideos @Inject constructor(
    private val repository: VideoRepository,
){
    suspend operator fun invoke(crewId: Long, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoWithMark> {
        // `also` returns the fetched page unchanged after storing it; the flag is true only for
        // page 1 and false for every later page.
        return repository.requestCrewVideos(crewId, pageToLoad, pageSize).also { items ->
            repository.storeCrewVideos(crewId, items.items, pageToLoad == 1)
        }
    }
}
