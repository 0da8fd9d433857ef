/*
 * Requests one page of public booklists from the booklist repository and returns it as is, without
 * storing it locally. pageSize defaults to 15 when the caller omits it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestPublicBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<Booklist> {
        return repository.requestPublicBooklist(pageToLoad, pageSize)
    }
}
