/*
 * Fetches one page of video tags by passing the page index and page size unchanged to
 * VideoRepository.requestUserVideoTagSquare.
 */
package com.tornevia.android.bookbox.usertagsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoTag
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserVideoTagSquare @Inject constructor(private val repository: VideoRepository) {
    /**
     * pageSize defaults to 15 when only the page is given, and neither argument is range-checked
     * before it reaches the repository.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoTag>{
        return repository.requestUserVideoTagSquare(pageToLoad, pageSize)
    }
}
