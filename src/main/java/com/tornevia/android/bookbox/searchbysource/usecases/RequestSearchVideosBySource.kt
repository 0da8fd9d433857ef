/*
 * Passes a source id, query text and page number straight to CommonRepository to search videos
 * within one source, returning its result unchanged.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestSearchVideosBySource @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(
        sourceId: Int,
        query: String,
        page: Int
    ) = repository.requestSearchVideoBySource(sourceId, query, page)

}
