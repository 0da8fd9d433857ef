/*
 * Fetches one page of the user's marked videos for a filter and caches it locally before returning
 * it unchanged. Exactly one store is picked: by genre when genreId is positive, otherwise by tag
 * when it is not blank, otherwise by marked status.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestMarkedVideoListUseCase @Inject constructor(private val repository: VideoRepository) {
    suspend operator fun invoke(filter: VideoFilter, pageToLoad: Int, pageSize: Int = 15): PaginatedItems<VideoWithMark> {
        return repository.requestUserMarkedVideoList(filter, pageToLoad, pageSize).also {
            if(filter.genreId > 0){
                // The last flag is true only for page 1. For example, genreId 3 with page 2 stores
                // under genre 3 with false; a store that throws also stops the page from being
                // returned.
                repository.storeVideoListOfGenre(filter.genreId, it.items, pageToLoad == 1)
            }else if (filter.tag.isNotBlank()){
                repository.storeVideoListOfTag(filter.tag, it.items, pageToLoad == 1)
            }else {
                repository.storeUserMarkedVideoList(filter.status, it.items, pageToLoad == 1)
            }
        }
    }
}
