/*
 * Fetches one page of video excerpt square groups from the repository and stores that page's items
 * before returning it.
 */
package com.tornevia.android.bookbox.videoexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoExcerptSquareUseCase @Inject constructor(
    private val repository: VideoRepository
){
    /**
     * pageSize defaults to 15 when the caller omits it.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<CommonSquareGroup> {
        return repository.requestVideoExcerptSquareList(pageToLoad, pageSize).also {
            // Only page 1 sets needReset, so loading the first page asks the repository to reset
            // stored data, while page 2 or later passes false.
            repository.storeVideoExcerptSquare(it.items, needReset = pageToLoad == 1)
        }
    }
}
