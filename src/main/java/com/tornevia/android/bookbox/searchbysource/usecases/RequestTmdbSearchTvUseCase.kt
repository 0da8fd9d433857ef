/*
 * Wraps a single repository call: invoking it with a query and page number forwards both unchanged
 * to TmdbRepository.requestTmdbSearchTv and returns that page of SourceVideo results.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import javax.inject.Inject

class RequestTmdbSearchTvUseCase @Inject constructor(
    private val repository: TmdbRepository
) {
    suspend operator fun invoke(
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo> = repository.requestTmdbSearchTv(
        query = query,
        page = page
    )
}
