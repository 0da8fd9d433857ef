/*
 * Wraps the repository's video ranking request so callers fetch one page of video results by
 * invoking the use case like a function.
 */
package com.tornevia.android.bookbox.doubanrank.usecases

import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RequestDouBanRankVideosUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    /**
     * The page number is forwarded unchecked.
     */
    suspend operator fun invoke(
        page: Int
    ): PaginatedItems<SourceVideo> = commonRepository.requestDouBanRankVideos(page)
}
