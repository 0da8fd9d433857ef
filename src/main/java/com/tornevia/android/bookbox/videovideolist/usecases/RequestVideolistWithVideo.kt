/*
 * Use case that loads one page of the user's lists tied to a given video, delegating straight to
 * the repository.
 */
package com.tornevia.android.bookbox.videovideolist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideolistWithVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideolistWithVideo @Inject constructor(
    private val repository: VideolistRepository
) {
    /**
     * pageSize is 15 when callers omit it. pageToLoad is passed on as given, with no range check.
     */
    suspend operator fun invoke(videoId: Long, pageToLoad: Int, pageSize: Int = 15): PaginatedVideolistWithVideo {
        return repository.requestUserVideolistContainVideo(videoId, pageToLoad, pageSize)
    }
}
