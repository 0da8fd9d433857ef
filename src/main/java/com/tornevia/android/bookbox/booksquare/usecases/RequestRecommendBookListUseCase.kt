/*
 * Fetches one page of recommended books of a given type by passing the request straight to the
 * injected BookRepository, so callers invoke it like a function.
 */
package com.tornevia.android.bookbox.booksquare.usecases

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestRecommendBookListUseCase @Inject constructor(private val repository: BookRepository) {
    /**
     * pageSize defaults to 15, and no argument is checked here.
     */
    suspend operator fun invoke(
        type: BookType,
        page: Int,
        pageSize: Int = 15
    ): PaginatedItems<RecommendBook> = repository.requestRecommendBookList(type, page, pageSize)
}
