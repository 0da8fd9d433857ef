/*
 * Fetches one page of public booklists by passing the page number and a page size, 15 unless
 * given, to BooklistRepository.requestPublicBooklist, and returns its paginated result unchanged.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class RequestPublicBooklist @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<Booklist> = repository.requestPublicBooklist(pageToLoad, pageSize)
}
