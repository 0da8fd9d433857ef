/*
 * Injectable use case that fetches the user's excerpts of one video from the video excerpt
 * repository, ordered by a sort option.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class GetUserExcerptOfVideo @Inject constructor(
    private val repository: VideoExcerptRepository
) {
    /**
     * Callers that omit sort get CREATED_DESC, and the choice is passed on unchanged.
     */
    operator fun invoke(
        videoId: Long,
        sort: VideoExcerptSort = VideoExcerptSort.CREATED_DESC
    ) = repository.getUserExcerptOfVideo(videoId, sort)
}
