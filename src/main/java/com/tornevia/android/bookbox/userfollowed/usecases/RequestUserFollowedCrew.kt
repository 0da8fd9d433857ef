/*
 * Fetches one page of the people the user follows for a given crew type. It passes the type, page
 * number and page size to VideoRepository; the page size is 15 unless the caller gives one.
 */
package com.tornevia.android.bookbox.userfollowed.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserFollowedCrew @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The type is passed straight through, and this class adds no filtering of its own.
     */
    suspend operator fun invoke(type: VideoCrewType, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoCrew> =
        repository.requestUserFollowedCrew(type, pageToLoad, pageSize)
}
