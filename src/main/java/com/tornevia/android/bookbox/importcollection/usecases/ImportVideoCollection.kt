/*
 * Wraps CommonRepository in an injectable callable that fetches one page of video collection items
 * from the given url.
 */
package com.tornevia.android.bookbox.importcollection.usecases

import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ImportVideoCollection @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Limit falls back to 15 when left out, and the repository receives all three values
     * unchanged, so paging behaviour is decided there.
     */
    suspend operator fun invoke(url: String, page: Int, limit: Int = 15): PaginatedItems<SourceVideo> {
        return repository.requestImportVideoCollection(url, page, limit)
    }
}
