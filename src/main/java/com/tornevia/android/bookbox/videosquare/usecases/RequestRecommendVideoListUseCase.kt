/*
 * Fetches one page of recommended videos by handing the page number and size directly to the
 * injected VideoRepository.
 */
package com.tornevia.android.bookbox.videosquare.usecases

import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestRecommendVideoListUseCase @Inject constructor(
    private val repository: VideoRepository
){
    /**
     * pageSize defaults to 15, so invoke(2) asks the repository for page 2 with 15 items.
     */
    suspend operator fun invoke(page: Int, pageSize: Int = 15): PaginatedItems<RecommendVideo> {
        return repository.requestRecommendVideoList(page, pageSize)
    }
}
