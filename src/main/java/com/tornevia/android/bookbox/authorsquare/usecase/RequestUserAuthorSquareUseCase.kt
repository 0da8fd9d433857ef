/*
 * Loads one page of the user's author square, then passes its items to the repository's store
 * before returning the whole page.
 */
package com.tornevia.android.bookbox.authorsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserAuthorSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * needReset is used only by storeUserAuthorSquare. If the request throws, also never runs, so
     * nothing is stored.
     */
    suspend operator fun invoke(
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<Author> = repository
        .requestUserAuthorSquare(pageToLoad, pageSize)
        .also { repository.storeUserAuthorSquare(it.items, needReset) }
}
