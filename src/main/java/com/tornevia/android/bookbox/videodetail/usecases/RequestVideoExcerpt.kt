/*
 * Fetches the first page of the user's excerpts for a video, newest first, and stores that page's
 * items before returning the whole page.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class RequestVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository
) {
    suspend operator fun invoke(videoId: Long): PaginatedItems<VideoExcerpt> {
        // Page 1 with size 15 is fixed, so only the 15 most recently created excerpts are
        // requested and stored.
        return repository.requestUserExcerptOfVideo(videoId, VideoExcerptSort.CREATED_DESC, 1, 15)
            .also {
                // Storing runs before the page is returned, so if it throws, the caller gets no
                // page.
                repository.storeVideoExcerpt(it.items, true)
            }
    }
}
