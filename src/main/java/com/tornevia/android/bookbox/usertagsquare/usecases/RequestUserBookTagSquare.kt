/*
 * Fetches one page of book tags by passing the page index and page size unchanged to
 * BookRepository.requestUserBookTagSquare.
 */
package com.tornevia.android.bookbox.usertagsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookTag
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserBookTagSquare @Inject constructor(private val repository: BookRepository) {
    /**
     * pageSize defaults to 15 when the caller gives only the page, and neither value is checked
     * here.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<BookTag>{
        return repository.requestUserBookTagSquare(pageToLoad, pageSize)
    }
}
