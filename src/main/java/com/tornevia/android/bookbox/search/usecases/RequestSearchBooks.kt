/*
 * Passes a search query, page number and page size straight to
 * BookRepository.requestSearchUserFollowedBook and returns its paginated result unchanged.
 */
package com.tornevia.android.bookbox.search.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestSearchBooks @Inject constructor(private val repository: BookRepository) {
    /**
     * Callers that omit limit ask for 15 items.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, limit: Int = 15): PaginatedBook {
        return repository.requestSearchUserFollowedBook(query, pageToLoad, limit)
    }
}
