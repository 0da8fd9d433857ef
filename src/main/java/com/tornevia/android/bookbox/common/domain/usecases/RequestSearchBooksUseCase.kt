/*
 * Passes a book search query and the requested page to the book repository and returns its paged
 * result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSearchBooksUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * pageSize falls back to 15 when callers give only the query and page.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15) = repository.requestSearchBooks(query, pageToLoad, pageSize)
}
