/*
 * Wraps CommonRepository in an injectable callable that fetches one page of book collection items
 * from the given url.
 */
package com.tornevia.android.bookbox.importcollection.usecases

import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ImportBookCollection @Inject constructor(
    private val repository: CommonRepository
){
    /**
     * When limit is omitted it is 15; url, page and limit all reach the repository unchanged, so
     * any paging rules are enforced there.
     */
    suspend operator fun invoke(url: String, page: Int, limit: Int = 15): PaginatedItems<SourceBook> {
        return repository.requestImportBookCollection(url, page, limit)
    }
}
