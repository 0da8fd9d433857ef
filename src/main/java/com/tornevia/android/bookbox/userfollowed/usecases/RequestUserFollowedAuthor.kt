/*
 * Fetches one page of the authors the user follows by passing the page number and page size to
 * BookRepository; the page size is 15 unless the caller gives one.
 */
package com.tornevia.android.bookbox.userfollowed.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserFollowedAuthor @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<Author> =
        repository.requestUserFollowedAuthor(pageToLoad, pageSize)
}
