/*
 * Loads one page of an author's books from the repository and stores that page before handing it
 * back to the caller.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestAuthorBooks @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Pages default to 15 books.
     */
    suspend operator fun invoke(authorId: Long, pageToLoad: Int, pageSize: Int = 15): PaginatedBook {
        val result =  repository.requestAuthorBooks(authorId, pageToLoad, pageSize)
        // The last argument is true only when page 1 is loaded; every later page passes false.
        repository.storeAuthorBooks(authorId, result.books, pageToLoad == 1)
        return result
    }
}
