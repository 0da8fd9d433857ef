/*
 * Searches the user's followed videos through the video repository, with target and page size as
 * parameters.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSearchFollowedVideosUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Unlike the followed-books search, the fetched items are not stored here, and the response is
     * returned as is.
     */
    suspend operator fun invoke(target: MySearchTarget = MySearchTarget.NORMAL,query: String, pageToLoad: Int, limit: Int = 15) = repository.requestSearchUserFollowedVideo(target, query, pageToLoad, limit)
}
