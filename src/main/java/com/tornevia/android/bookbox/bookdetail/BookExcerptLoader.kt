/*
 * Requests excerpts for the view model's current book id through its excerpt use case, returning
 * the paginated result as it comes back.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems

internal class BookExcerptLoader(
    private val model: BookDetailViewModel
) {
    suspend operator fun invoke(): PaginatedItems<BookExcerpt> = model.requestExcerptUseCase.invoke(
        requestId = model.bookId
    )
}
