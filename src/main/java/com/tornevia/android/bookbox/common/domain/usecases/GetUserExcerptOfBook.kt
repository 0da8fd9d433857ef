/*
 * Injectable use case that fetches the user's excerpts of one book from the book excerpt
 * repository, ordered by a sort option.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class GetUserExcerptOfBook @Inject constructor(
    private val repository: BookExcerptRepository
) {
    /**
     * Callers that omit sort get CREATED_DESC, and the choice is passed on unchanged.
     */
    operator fun invoke(
        bookId: Long,
        sort: BookExcerptSort = BookExcerptSort.CREATED_DESC
    ) = repository.getUserExcerptOfBook(bookId, sort)
}
