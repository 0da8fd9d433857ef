/*
 * Fetches one page of marked videos, stores it in exactly one list chosen by the filter, and
 * returns the fetched page unchanged.
 */
package com.tornevia.android.bookbox.videohome.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUserMarkedVideoListUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) {

    /**
     * needReset is only passed on to whichever store call runs; pageSize defaults to 15.
     */
    suspend operator fun invoke(
        needReset: Boolean,
        filter: VideoFilter,
        pageToLoad: Int,
        pageSize : Int = 15
    ): PaginatedItems<VideoWithMark> {
        val items = videoRepository.requestUserMarkedVideoList(filter,pageToLoad, pageSize)
        // A positive genreId wins even when a tag is set, so genreId 4 with tag "x" stores under
        // genre 4 only.
        filter.genreId.also {
            if(it > 0){
                videoRepository.storeVideoListOfGenre(it,items.items, needReset)
            } else if(!filter.tag.isBlank()) {
                // Tag lists are stored with the same reset flag as the other lists.
                videoRepository.storeVideoListOfTag(filter.tag, items.items, needReset)
            }else {
                // Reached only when genreId is zero or below and the tag is blank, so the page is
                // keyed by status.
                videoRepository.storeUserMarkedVideoList(filter.status, items.items, needReset)
            }
        }
        return items
    }
}
