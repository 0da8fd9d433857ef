/*
 * Returns the book dashboard ranking as a pair of BookWithTotals lists, passed straight through
 * from BookRepository; what the first and second lists hold is decided by the repository.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithTotals
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookDashboardRank @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(): Pair<List<BookWithTotals>, List<BookWithTotals>> =
        repository.requestBookDashboardRank()
}
